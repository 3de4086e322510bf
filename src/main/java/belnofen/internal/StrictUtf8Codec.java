/*
 * Utf8Codec that encodes through the shared JDK-based helper and decodes strictly, rejecting
 * malformed input with InvalidMessageException instead of returning replaced text.
 */
package belnofen.internal;

import ads_mobile_sdk.InvalidMessageException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class StrictUtf8Codec extends Utf8Codec {

    @Override
    public final int encodeInto(String str, byte[] bytes, int offset, int length) {
        return Utf8Codec.encodeUtf8(str, bytes, offset, length);
    }

    @Override
    public final String decodeFrom(byte[] bytes, int offset, int length) throws InvalidMessageException {
        String str = new String(bytes, offset, length, StandardCharsets.UTF_8);
        // No U+FFFD replacement character means the input decoded cleanly.
        if (str.indexOf(65533) < 0) {
            return str;
        }
        // A replacement character may also be genuine input, so the decoded text is re-encoded and
        // compared with the original slice; only a byte-for-byte match is accepted.
        if (Arrays.equals(str.getBytes(StandardCharsets.UTF_8), Arrays.copyOfRange(bytes, offset, length + offset))) {
            return str;
        }
        throw new InvalidMessageException("Protocol message had invalid UTF-8.");
    }
}
