/*
 * Base for UTF-8 codecs: subclasses supply encodeInto and decodeFrom, while utf8Length counts
 * encoded bytes without building them and encodeUtf8 is a shared encoder on top of the JDK
 * charset.
 */
package belnofen.internal;

import ads_mobile_sdk.InvalidMessageException;
import ads_mobile_sdk.Utf8Lengths;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Codec {
    public abstract int encodeInto(String s, byte[] bytes, int position, int remaining);
    public abstract String decodeFrom(byte[] bytes, int position, int size) throws InvalidMessageException;

    public int utf8Length(String sequence) {
        int utf16Length = sequence.length();
        // Skip the leading ASCII characters, which take one byte each.
        int index;
        for (index = 0;
                index < utf16Length && sequence.charAt(index) < 0x80;
                index++) {}
        // Starts from the UTF-16 length, so each char already counts one byte and only the extra
        // bytes are added afterwards.
        int utf8Length = utf16Length;
        while (index < utf16Length) {
            char c = sequence.charAt(index);
            if (c < 0x800) {
                // (0x7f - c) >>> 31 is 1 when c exceeds 0x7f and 0 otherwise; for c = 0xE9 the
                // difference is negative, so one byte is added.
                utf8Length += ((0x7f - c) >>> 31); // one extra byte for a 2-byte character
                index++;
                continue;
            }
            try {
                // From the first char at or above 0x800, encodedLengthGeneral counts the rest of
                // the string from this index, so the loop ends right after.
                utf8Length += Utf8Lengths.encodedLengthGeneral(sequence, index);
            } catch (UnpairedSurrogateException e) {
                // Ill-formed surrogate pair: fall back to the JDK encoder.
                return sequence.getBytes(StandardCharsets.UTF_8).length;
            }
            break;
        }
        if (utf8Length < utf16Length) {
            // The length wrapped around past Integer.MAX_VALUE.
            throw new IllegalArgumentException(StringFormat.concat(utf8Length + 4294967296L, "UTF-8 length does not fit in int: "));
        }
        return utf8Length;
    }

    public static int encodeUtf8(String in, byte[] out, int offset, int length) {
        byte[] bytes = in.getBytes(StandardCharsets.UTF_8);
        // The whole string is encoded before the check, so length is compared with the full
        // encoded size; on success the index just past the last written byte is returned.
        if (bytes.length > length) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(bytes, 0, out, offset, bytes.length);
        return offset + bytes.length;
    }
}
