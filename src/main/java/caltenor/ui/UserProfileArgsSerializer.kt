/*
 * Serializes UserProfileArgs by hand as a structure with one optional Boolean, entryFromFooter,
 * which defaults to false. Decoding records which fields were present in a bitmask and passes it
 * to the constructor with the value. Encoding skips the field when it is false unless the format
 * asks for defaults.
 */
package caltenor.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UserProfileArgsSerializer : KSerializer<UserProfileArgs> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.dalravik.caltenor.UserProfileArgs") {
            element<Boolean>("entryFromFooter", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): UserProfileArgs {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0x1 is set only when entryFromFooter is read, so empty input yields
        // UserProfileArgs(0, false).
        var seen = 0
        var entryFromFooter = false
        while (true) {
            // Any index other than 0 throws, so unknown keys fail unless the decoder itself skips
            // them.
            when (val idx = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { entryFromFooter = dec.decodeBooleanElement(descriptor, 0); seen = seen or 0x1 }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }
        dec.endStructure(descriptor)
        return UserProfileArgs(seen, entryFromFooter)
    }

    override fun serialize(encoder: Encoder, value: UserProfileArgs) {
        val out = encoder.beginStructure(descriptor)
        // For example, with default encoding off, false is not written, and decoding the result
        // still gives false.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.entryFromFooter) {
            out.encodeBooleanElement(descriptor, 0, value.entryFromFooter)
        }
        out.endStructure(descriptor)
    }
}
