/*
 * A TrackingParams subclass that, at construction, builds a contextual serializer from the
 * array-polymorphism and class-discriminator settings. It registers that serializer into its
 * module unless the module equals an empty module.
 */
package json.codec

import kotlinx.serialization.json.internal.x0_2
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

internal class JsonCodecImpl(
    configuration: CodecConfiguration,
    module: SerializersModule
) : TrackingParams(configuration, module) {

    init {
        registerContextualModule()
    }

    fun registerContextualModule() {
        if (serializersModule == EmptySerializersModule()) return
        val contextual = x0_2(configuration.useArrayPolymorphism, configuration.classDiscriminator)
        serializersModule.a(contextual)
    }
}
