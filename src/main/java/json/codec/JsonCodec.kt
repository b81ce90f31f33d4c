/*
 * An encoder that also writes composite structures and accepts a prebuilt JsonNode element.
 */
package json.codec

import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

internal interface JsonCodec : Encoder, CompositeEncoder {
    val defaultCodec: TrackingParams

    fun setElement(element: JsonNode)
}
