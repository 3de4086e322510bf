/*
 * Extends MemoryAccessor with floating-point and boolean accessors built on its int and long
 * primitives. Doubles and floats travel as bit patterns through getLong/putLong and getInt/putInt;
 * doubleToLongBits and floatToIntBits map every NaN to one canonical pattern. Booleans are read
 * and written as one byte inside the aligned 32-bit word that holds it, through
 * UnsafeAccess.MEMORY_ACCESSOR rather than this instance. The variant field picks a branch in each
 * method, but both branches run identical code.
 */
package belnofen.internal;

import ads_mobile_sdk.MemoryAccessor;
import ads_mobile_sdk.UnsafeAccess;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public final double getDouble(Object object, long offset) {
        switch (this.variant) {
            case 0:
                // Reads the eight bytes as a long and reinterprets the bits, so no numeric
                // conversion happens.
                return Double.longBitsToDouble(getLong(object, offset));
            default:
                return Double.longBitsToDouble(getLong(object, offset));
        }
    }

    @Override
    public final void putDouble(Object object, long offset, double value) {
        switch (this.variant) {
            case 0:
                putLong(object, offset, Double.doubleToLongBits(value));
                break;
            default:
                putLong(object, offset, Double.doubleToLongBits(value));
                break;
        }
    }

    @Override
    public final float getFloat(Object object, long offset) {
        switch (this.variant) {
            case 0:
                return Float.intBitsToFloat(getInt(object, offset));
            default:
                return Float.intBitsToFloat(getInt(object, offset));
        }
    }

    @Override
    public final void putFloat(Object object, long offset, float value) {
        switch (this.variant) {
            case 0:
                // putInt takes the value first, then the offset, then the object, unlike getInt;
                // keep that order when editing.
                putInt(Float.floatToIntBits(value), offset, object);
                break;
            default:
                putInt(Float.floatToIntBits(value), offset, object);
                break;
        }
    }

    // Reads the byte at the offset from the enclosing aligned 32-bit word.
    @Override
    public final boolean getBoolean(Object object, long offset) {
        boolean result;
        switch (this.variant) {
            case 0:
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    // Big-endian puts the lowest address in the top byte, so the shift uses the
                    // inverted low bits: offset 13 gives word offset 12 and shift ((~13) & 3) * 8
                    // = 16, selecting bits 16 to 23. Any nonzero byte reads as true.
                    if (((byte) ((UnsafeAccess.MEMORY_ACCESSOR.getInt(object, (offset & (-4))) >>> ((int) ((((~offset) & 3) << 3) & 31))) & 255)) != 0) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    // Little-endian uses the low bits directly: offset 13 gives word offset 12 and
                    // shift (13 & 3) * 8 = 8, selecting bits 8 to 15.
                    if (((byte) ((UnsafeAccess.MEMORY_ACCESSOR.getInt(object, (offset & (-4))) >>> ((int) (((offset & 3) << 3) & 31))) & 255)) != 0) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
                return result;
            default:
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    if (((byte) ((UnsafeAccess.MEMORY_ACCESSOR.getInt(object, (offset & (-4))) >>> ((int) ((((~offset) & 3) << 3) & 31))) & 255)) != 0) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    if (((byte) ((UnsafeAccess.MEMORY_ACCESSOR.getInt(object, (offset & (-4))) >>> ((int) (((offset & 3) << 3) & 31))) & 255)) != 0) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
                return result;
        }
    }

    // Writes the byte at the offset by rewriting the enclosing aligned 32-bit word.
    @Override
    public final void putBoolean(Object object, long offset, boolean value) {
        switch (this.variant) {
            case 0:
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    MemoryAccessor accessor = UnsafeAccess.MEMORY_ACCESSOR;
                    long wordOffset = offset & (-4);
                    int word = accessor.getInt(object, wordOffset);
                    int shift = ((~((int) offset)) & 3) << 3;
                    byte b = (byte) (value ? 1 : 0);
                    // Clears the target byte with ~(255 << shift), ORs in 1 or 0 there and writes
                    // the whole word back, keeping the other three bytes as read.
                    accessor.putInt(((b & 255) << shift) | ((~(255 << shift)) & word), wordOffset, object);
                    return;
                }
                MemoryAccessor accessor2 = UnsafeAccess.MEMORY_ACCESSOR;
                long wordOffset2 = offset & (-4);
                int word2 = accessor2.getInt(object, wordOffset2);
                int shift2 = (((int) offset) & 3) << 3;
                byte b2 = (byte) (value ? 1 : 0);
                // Example: offset 6, value true, word 0xAABBCCDD gives shift 16, so the stored
                // word is 0xAA01CCDD.
                accessor2.putInt(((b2 & 255) << shift2) | ((~(255 << shift2)) & word2), wordOffset2, object);
                return;
            default:
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    MemoryAccessor accessor = UnsafeAccess.MEMORY_ACCESSOR;
                    long wordOffset = offset & (-4);
                    int word = accessor.getInt(object, wordOffset);
                    int shift = ((~((int) offset)) & 3) << 3;
                    byte b = (byte) (value ? 1 : 0);
                    accessor.putInt(((b & 255) << shift) | ((~(255 << shift)) & word), wordOffset, object);
                    return;
                }
                MemoryAccessor accessor3 = UnsafeAccess.MEMORY_ACCESSOR;
                long wordOffset3 = offset & (-4);
                int word3 = accessor3.getInt(object, wordOffset3);
                int shift3 = (((int) offset) & 3) << 3;
                byte b3 = (byte) (value ? 1 : 0);
                accessor3.putInt(((b3 & 255) << shift3) | ((~(255 << shift3)) & word3), wordOffset3, object);
                return;
        }
    }
}
