/*
 * A JSON primitive that stores its body's toString form and whether it is a string. Equality and
 * hashing use only those two values and ignore coerceToInlineType. toString passes string content
 * through j1_2.d and prints other content as it is.
 */
package json.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.j1_2
import kotlinx.serialization.json.internal.k1_2

internal class JsonLiteral(
    body: Any,
    override val isString: Boolean,
    val coerceToInlineType: SerialDescriptor? = null,
) : JsonPrimitiveNode() {
    override val content = body.toString()

    init {
        if (coerceToInlineType != null) {
            // A non-inline descriptor makes require throw IllegalArgumentException, so a literal
            // is never created with one.
            require(coerceToInlineType.isInline)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JsonLiteral

        // For example, JsonLiteral(5, false) and JsonLiteral("5", true) share the content "5" but
        // are not equal.
        if (isString != other.isString) return false
        if (content != other.content) return false
        return true
    }

    @k1_2
    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return if (isString) buildString { j1_2.d(this, content) } else content
    }
}
