/*
 * Builds a byte array holding a little-endian short followed by a little-endian int; both the
 * short and the buffer length come from HashUtils.combine over fixed constants, so the length must
 * be at least six or putInt throws BufferOverflowException, and any bytes past six stay zero.
 */
package belnofen.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface PayloadFactory {
    static byte[] createPayload() {
        short version = 0;
        version = (short) (version ^ (HashUtils.combine(0x330b0e | 0x70a0790 & ~1529195746, 0x30f56b4f | 0x27280493 & 0x5b25ace2, 1125361885, 184839124) ^ 1037127828 % 1034949299));
        int[] data = {350322227, 1077471394, 1759186290, 18931840, 769005128, 1847857001, 24413078, 1982275856, 1275373743};
        ByteBuffer buf = ByteBuffer.allocate(HashUtils.combine((data[1] & ~data[0]) | data[2], (data[0] & data[3]) | data[4], data[5], data[6]) ^ data[7] % data[8]);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.putShort(version);
        buf.putInt(1182321202);
        return buf.array();
    }
}
