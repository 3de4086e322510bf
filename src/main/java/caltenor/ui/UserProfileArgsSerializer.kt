package caltenor.ui

import kotlinx.serialization.descriptors.SerialDescriptor

internal object UserProfileArgsSerializer : kotlinx.serialization.internal.GeneratedSerializer<UserProfileArgs> {
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.dalravik.caltenor.UserProfileArgs", this, 1).apply {
            addElement("entryFromFooter", isOptional = true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(kotlinx.serialization.internal.BooleanSerializer)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): UserProfileArgs {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 is set only when entryFromFooter was actually read, and the mask is passed to the
        // constructor alongside the value.
        var flag1 = 0
        var f0 = false
        while (true) {
            // decodeElementIndex returns -1 when the structure ends; any index other than 0 aborts
            // decoding.
            when (val idx = dec.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { f0 = dec.decodeBooleanElement(descriptor, 0); flag1 = flag1 or 0x1 }
                else -> throw kotlinx.serialization.UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)
        return UserProfileArgs(flag1, f0)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: UserProfileArgs) {
        val out = encoder.beginStructure(descriptor)
        // A true value is always written, while a false value is written only when the format asks
        // for defaults, so with defaults off false becomes an empty object.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.entryFromFooter) {
            out.encodeBooleanElement(descriptor, 0, value.entryFromFooter)
        }
        out.endStructure(descriptor)
    }
}
