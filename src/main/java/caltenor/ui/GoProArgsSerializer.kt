/*
 * kotlinx.serialization serializer for GoProArgs, which has one optional string element,
 * entryLocation. Decoding reads element indices until DECODE_DONE. It calls the one-argument
 * constructor only if the field appeared; otherwise the no-argument constructor supplies the
 * value. Encoding leaves the field out when it equals "undefined", unless the format asks for
 * defaults to be encoded.
 */
package caltenor.ui

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GoProArgsSerializer : GeneratedSerializer<GoProArgs> {
    // isOptional marks entryLocation optional, so input without it still decodes.
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.dalravik.caltenor.GoProArgs") {
            element<String>("entryLocation", isOptional = true)
        }

    /**
     * The array order matches the descriptor's element indices: index 0 is entryLocation, a
     * String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): GoProArgs {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var entryLocation: String? = null
        // seen1 is a bit mask of the elements decoded so far. Bit 0 set means entryLocation was
        // read, which is what keeps the later !! from failing.
        var seen1 = 0
        var reading = 1
        while (reading != 0) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE; any index other than 0 is unknown and throws
            // SerializationException.
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    throw SerializationException("An unknown field for index $index")
                } else {
                    entryLocation = composite.decodeStringElement(descriptor, 0)
                    seen1 = 1
                }
            } else {
                reading = 0
            }
        }
        composite.endStructure(descriptor)
        // Example: input {} leaves seen1 at 0 and returns GoProArgs(). Input
        // {"entryLocation":"profile"} sets bit 0 and returns GoProArgs("profile").
        return if (seen1 and 1 != 0) GoProArgs(entryLocation!!) else GoProArgs()
    }

    override fun serialize(encoder: Encoder, value: GoProArgs) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // Example: with default encoding off, an entryLocation of "undefined" writes nothing,
        // while "profile" writes the element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.entryLocation != "undefined") {
            output.encodeStringElement(descriptor, 0, value.entryLocation)
        }
        output.endStructure(descriptor)
    }

}
