/*
 * Decodes run-length coded subtitle pixel strings and colour lookup tables into ARGB colours drawn
 * on a Canvas. The constructor sets up two Paints, a Canvas, a display window, a default lookup of
 * 4-, 16- and 256-entry colour tables and a page state for the given page id and timeout.
 * parseClut builds replacement tables from YCbCr entries, parseHeader pulls an object's top and
 * bottom pixel byte blocks, and decodePixelData walks one block, drawing a horizontal run per
 * coded entry.
 */
package app.subtitle2;

import util.StringUtils;
import util.ParsableBitArray;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import display.DisplayWindow;
import display.PageState;

public final class SubtitleDecoder {
    /**
     * Default map from a 2-bit pixel code to a 4-bit table index, used at depth 2 until the data
     * sends its own; code 3 becomes index 15.
     */
    public static final byte[] colors2Bit = {0, 7, 8, 15};
    /**
     * Default 2-bit to 8-bit map for depth 3; -120 and -1 read back through & 0xFF as 136 and 255.
     */
    public static final byte[] colors4Bit = {0, 119, -120, -1};
    /**
     * Default 4-bit to 8-bit map where code n becomes n times 17: code 8, stored as -120, gives
     * 136.
     */
    public static final byte[] colors16Bit = {0, 17, 34, 51, 68, 85, 102, 119, -120, -103, -86, -69, -52, -35, -18, -1};
    /**
     * SRC mode writes the colour, alpha included, over existing pixels, so a transparent colour
     * erases rather than blends.
     */
    public final Paint fillPaint;
    /**
     * DST_OVER puts new paint beneath existing pixels, so it shows only where the bitmap is still
     * transparent.
     */
    public final Paint clearPaint;
    public final Canvas canvas;
    public final DisplayWindow clipRect;
    public final ClutDefinition colorLookup;
    public final PageState bitmapFactory;
    public Bitmap bitmap;

    public SubtitleDecoder(int pageId, int pageTimeout) {
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        this.fillPaint.setPathEffect(null);
        this.clearPaint = new Paint();
        this.clearPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        this.clearPaint.setPathEffect(null);
        this.canvas = new Canvas();
        this.clipRect = new DisplayWindow(719, 575, 0, 719, 0, 575);
        this.colorLookup = new ClutDefinition(0, new int[]{0, -1, -16777216, -8421505}, buildColors16(), buildColors256());
        this.bitmapFactory = new PageState(pageId, pageTimeout, 1);
    }

    /**
     * Reads length values of bitLength bits each in stream order; values above 127 wrap to
     * negative bytes, which callers undo with & 0xFF.
     */
    public static byte[] readTable(int length, int bitLength, ParsableBitArray bitArray) {
        byte[] table = new byte[length];
        for (int i = 0; i < length; i++) {
            table[i] = (byte) bitArray.readBits(bitLength);
        }
        return table;
    }

    /**
     * Entry 0 is fully transparent. For 1 to 7, bits 0, 1 and 2 switch red, green and blue fully
     * on at full opacity; 8 to 15 use the same bits at 127, so 8 is opaque black and 9 opaque dark
     * red.
     */
    public static int[] buildColors16() {
        int[] colors = new int[16];
        colors[0] = 0;
        for (int i = 1; i < 16; i++) {
            if (i < 8) {
                colors[i] = argb(255, (i & 1) != 0 ? 255 : 0, (i & 2) != 0 ? 255 : 0, (i & 4) != 0 ? 255 : 0);
            } else {
                colors[i] = argb(255, (i & 1) != 0 ? 127 : 0, (i & 2) != 0 ? 127 : 0, (i & 4) != 0 ? 127 : 0);
            }
        }
        return colors;
    }

    /**
     * Fills a 256-entry default table. Because the loop starts at 0, entries 0 to 7 all get alpha
     * 63 with bits 0 to 2 turning red, green and blue fully on, so entry 0 ends as black at alpha
     * 63; from 8 up, bits 3 and 7 pick a colour group.
     */
    public static int[] buildColors256() {
        int[] colors = new int[256];
        colors[0] = 0;
        for (int i = 0; i < 256; i++) {
            if (i < 8) {
                colors[i] = argb(63, (i & 1) != 0 ? 255 : 0, (i & 2) != 0 ? 255 : 0, (i & 4) != 0 ? 255 : 0);
            } else {
                // i & 0x88 is only ever 0, 8, 128 or 136, so every entry from 8 up is set. Bits
                // 0-2 add a low step and bits 4-6 a high step per channel: 85 and 170 in groups 0
                // and 8 (8 at alpha 127), 43 and 85 in 136, and the same on a base of 127 in 128.
                // Example: 0x11 gives red 85+170=255, opaque.
                switch (i & 0x88) {
                    case 0:
                        colors[i] = argb(255, ((i & 1) != 0 ? 85 : 0) + ((i & 0x10) != 0 ? 170 : 0), ((i & 2) != 0 ? 85 : 0) + ((i & 0x20) != 0 ? 170 : 0), ((i & 4) != 0 ? 85 : 0) + ((i & 0x40) != 0 ? 170 : 0));
                        break;
                    case 8:
                        colors[i] = argb(127, ((i & 1) != 0 ? 85 : 0) + ((i & 0x10) != 0 ? 170 : 0), ((i & 2) != 0 ? 85 : 0) + ((i & 0x20) != 0 ? 170 : 0), ((i & 4) != 0 ? 85 : 0) + ((i & 0x40) != 0 ? 170 : 0));
                        break;
                    case 128:
                        colors[i] = argb(255, 127 + ((i & 1) != 0 ? 43 : 0) + ((i & 0x10) != 0 ? 85 : 0), 127 + ((i & 2) != 0 ? 43 : 0) + ((i & 0x20) != 0 ? 85 : 0), 127 + ((i & 4) != 0 ? 43 : 0) + ((i & 0x40) != 0 ? 85 : 0));
                        break;
                    case 136:
                        colors[i] = argb(255, ((i & 1) != 0 ? 43 : 0) + ((i & 0x10) != 0 ? 85 : 0), ((i & 2) != 0 ? 43 : 0) + ((i & 0x20) != 0 ? 85 : 0), ((i & 4) != 0 ? 43 : 0) + ((i & 0x40) != 0 ? 85 : 0));
                        break;
                }
            }
        }
        return colors;
    }

    /**
     * Packs four channels into 0xAARRGGBB without masking, so each must already lie in 0 to 255 or
     * it spills into its neighbour. Example: argb(127, 255, 0, 0) is 0x7FFF0000, or 2147418112.
     */
    public static int argb(int alpha, int red, int green, int blue) {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    /**
     * Decodes command bytes from (startX, startY), drawing each run as a one-pixel-high rectangle.
     * Depth 3 widens 2- and 4-bit codes to 8-bit indices and depth 2 widens 2-bit codes to 4-bit;
     * otherwise codes index clutList directly. A null paint still decodes and moves the position
     * but draws nothing. Map tables read from the buffer replace the defaults only for the rest of
     * this call.
     */
    public static void decodePixelData(byte[] buffer, int[] clutList, int depth, int startX, int startY, Paint paint, Canvas canvas) {
        ParsableBitArray bitBuffer = new ParsableBitArray(buffer, buffer.length, 0, (byte) 0);
        int linePosition = startX;
        byte[] map2To4Bit = null;
        byte[] map4To8Bit = null;
        byte[] map2To8Bit = null;
        // The loop ends once no bits remain. A command byte outside 240, 16 to 18 and 32 to 34
        // matches no case and is passed over, costing only its 8 bits.
        while (bitBuffer.bitsLeft() != 0) {
            int entry = bitBuffer.readBits(8);
            if (entry != 240) {
                switch (entry) {
                    case 16: {
                        byte[] clutMapTable;
                        if (depth == 3) {
                            clutMapTable = map2To8Bit == null ? colors4Bit : map2To8Bit;
                        } else if (depth == 2) {
                            clutMapTable = map2To4Bit == null ? colors2Bit : map2To4Bit;
                        } else {
                            clutMapTable = null;
                        }
                        boolean endOfString = false;
                        do {
                            // A nonzero 2-bit code is one pixel of that colour; 00 starts an
                            // escape. Example: 00 1 010 11 gives 2+3=5 pixels of code 3.
                            int clutIndex = bitBuffer.readBits(2);
                            int runLength;
                            if (clutIndex != 0) {
                                runLength = 1;
                            } else if (bitBuffer.readBit()) {
                                runLength = bitBuffer.readBits(3) + 3;
                                clutIndex = bitBuffer.readBits(2);
                            } else if (bitBuffer.readBit()) {
                                runLength = 1;
                                clutIndex = 0;
                            } else {
                                // After 00 0 0, two more bits: 00 ends the string, 01 gives two
                                // pixels of code 0, 10 a 4-bit length plus 12 and 11 an 8-bit
                                // length plus 29, each of the last two followed by a 2-bit code.
                                switch (bitBuffer.readBits(2)) {
                                    case 0:
                                        endOfString = true;
                                        clutIndex = 0;
                                        runLength = 0;
                                        break;
                                    case 1:
                                        runLength = 2;
                                        clutIndex = 0;
                                        break;
                                    case 2:
                                        runLength = bitBuffer.readBits(4) + 12;
                                        clutIndex = bitBuffer.readBits(2);
                                        break;
                                    case 3:
                                        runLength = bitBuffer.readBits(8) + 29;
                                        clutIndex = bitBuffer.readBits(2);
                                        break;
                                    default:
                                        clutIndex = 0;
                                        runLength = 0;
                                        break;
                                }
                            }
                            // The end-of-string entry has length 0 and draws nothing; linePosition
                            // advances by every run whether or not paint is null.
                            if (runLength != 0 && paint != null) {
                                if (clutMapTable != null) {
                                    clutIndex = clutMapTable[clutIndex] & 0xFF;
                                }
                                paint.setColor(clutList[clutIndex]);
                                canvas.drawRect(linePosition, startY, linePosition + runLength, startY + 1, paint);
                            }
                            linePosition += runLength;
                        } while (!endOfString);
                        // A string can end mid-byte, so aligning puts the next command on a byte
                        // boundary.
                        bitBuffer.byteAlign();
                        break;
                    }
                    case 17: {
                        byte[] clutMapTable;
                        if (depth == 3) {
                            clutMapTable = map4To8Bit == null ? colors16Bit : map4To8Bit;
                        } else {
                            clutMapTable = null;
                        }
                        boolean endOfString = false;
                        do {
                            int clutIndex = bitBuffer.readBits(4);
                            int runLength;
                            if (clutIndex != 0) {
                                runLength = 1;
                            } else if (bitBuffer.readBit()) {
                                // After 0000 1: a 0 gives a 2-bit length plus 4 with a 4-bit code;
                                // a 1 then two bits gives one pixel of code 0, two pixels, a 4-bit
                                // length plus 9, or an 8-bit length plus 25, the last two with a
                                // 4-bit code.
                                if (!bitBuffer.readBit()) {
                                    runLength = bitBuffer.readBits(2) + 4;
                                    clutIndex = bitBuffer.readBits(4);
                                } else {
                                    switch (bitBuffer.readBits(2)) {
                                        case 0:
                                            runLength = 1;
                                            clutIndex = 0;
                                            break;
                                        case 1:
                                            runLength = 2;
                                            clutIndex = 0;
                                            break;
                                        case 2:
                                            runLength = bitBuffer.readBits(4) + 9;
                                            clutIndex = bitBuffer.readBits(4);
                                            break;
                                        case 3:
                                            runLength = bitBuffer.readBits(8) + 25;
                                            clutIndex = bitBuffer.readBits(4);
                                            break;
                                        default:
                                            clutIndex = 0;
                                            runLength = 0;
                                            break;
                                    }
                                }
                            } else {
                                // 0000 0 then three bits: 0 ends the string, 1 to 7 give 3 to 9
                                // pixels of code 0.
                                runLength = bitBuffer.readBits(3);
                                if (runLength != 0) {
                                    runLength += 2;
                                    clutIndex = 0;
                                } else {
                                    endOfString = true;
                                    clutIndex = 0;
                                    runLength = 0;
                                }
                            }
                            if (runLength != 0 && paint != null) {
                                if (clutMapTable != null) {
                                    clutIndex = clutMapTable[clutIndex] & 0xFF;
                                }
                                paint.setColor(clutList[clutIndex]);
                                canvas.drawRect(linePosition, startY, linePosition + runLength, startY + 1, paint);
                            }
                            linePosition += runLength;
                        } while (!endOfString);
                        bitBuffer.byteAlign();
                        break;
                    }
                    // 8-bit codes index clutList unmapped, and each entry spans 8, 16 or 24 bits,
                    // so the stream stays byte aligned and no byteAlign is needed.
                    case 18: {
                        boolean endOfString = false;
                        do {
                            int clutIndex = bitBuffer.readBits(8);
                            int runLength;
                            if (clutIndex != 0) {
                                runLength = 1;
                            } else if (!bitBuffer.readBit()) {
                                runLength = bitBuffer.readBits(7);
                                if (runLength != 0) {
                                    clutIndex = 0;
                                } else {
                                    endOfString = true;
                                    clutIndex = 0;
                                    runLength = 0;
                                }
                            } else {
                                // A 7-bit length of 0 here draws nothing but, unlike the branch
                                // above, does not end the string.
                                runLength = bitBuffer.readBits(7);
                                clutIndex = bitBuffer.readBits(8);
                            }
                            if (runLength != 0 && paint != null) {
                                paint.setColor(clutList[clutIndex]);
                                canvas.drawRect(linePosition, startY, linePosition + runLength, startY + 1, paint);
                            }
                            linePosition += runLength;
                        } while (!endOfString);
                        break;
                    }
                    // 32 reads four 4-bit values, 33 four 8-bit values and 34 sixteen 8-bit
                    // values, all whole bytes; continue goes straight to the next command byte.
                    case 32:
                        map2To4Bit = readTable(4, 4, bitBuffer);
                        continue;
                    case 33:
                        map2To8Bit = readTable(4, 8, bitBuffer);
                        continue;
                    case 34:
                        map4To8Bit = readTable(16, 8, bitBuffer);
                        continue;
                }
            } else {
                // End of line: back to the start column, two rows further down
                linePosition = startX;
                startY += 2;
            }
        }
    }

    /**
     * Reads a colour table segment of length bytes: an 8-bit value kept as the table's first
     * field, one skipped byte, then entries until length reaches zero or below. Each entry
     * overwrites one slot in freshly built default tables.
     */
    public static ClutDefinition parseClut(ParsableBitArray bitArray, int length) {
        int clutHeight = bitArray.readBits(8);
        bitArray.skipBits(8);
        length -= 2;
        int[] clut2Bit = {0, -1, -16777216, -8421505};
        int[] clut4To8Bit = buildColors16();
        int[] clut2To8Bit = buildColors256();
        while (length > 0) {
            int entryId = bitArray.readBits(8);
            int flags = bitArray.readBits(8);
            // Flag 0x80 picks the 4-entry table, else 0x40 the 16-entry one, else the 256-entry
            // one; with both set only the 4-entry table changes.
            int[] target = (flags & 0x80) != 0 ? clut2Bit : (flags & 0x40) != 0 ? clut4To8Bit : clut2To8Bit;
            int y;
            int cb;
            int cr;
            int alpha;
            // Flag bit 0 means full 8-bit values, 4 bytes plus 2 for id and flags. Otherwise
            // 6+4+4+2 bits fill 2 bytes and each value is shifted to 8-bit scale: a 6-bit y of 63
            // becomes 252.
            if ((flags & 1) != 0) {
                y = bitArray.readBits(8);
                cb = bitArray.readBits(8);
                cr = bitArray.readBits(8);
                alpha = bitArray.readBits(8);
                length -= 6;
            } else {
                y = bitArray.readBits(6) << 2;
                cb = bitArray.readBits(4) << 4;
                cr = bitArray.readBits(4) << 4;
                alpha = bitArray.readBits(2) << 6;
                length -= 4;
            }
            // A y of 0 forces a fully transparent entry: alpha 255 turns into 0 at the store
            // below.
            if (y == 0) {
                cb = 0;
                cr = 0;
                alpha = 255;
            }
            // Results are truncated toward zero and clamped below. Example: y 128 with cb 255
            // gives red 128+1.402*127, about 306, clamped to 255.
            int red = (int) ((double) y + (1.402 * (double) (cb - 128)));
            int green = (int) ((double) y - (0.34414 * (double) (cr - 128)) - (0.71414 * (double) (cb - 128)));
            int blue = (int) ((double) y + (1.772 * (double) (cr - 128)));
            if (entryId < target.length) {
                // Alpha is stored as 255 minus the read value; the byte cast sign-extends, but
                // shifting by 24 drops those bits, so a read 0 still yields 0xFF on top. An
                // entryId past the table's end is dropped after its bits are read.
                target[entryId] = argb((byte) (255 - (alpha & 0xff)), StringUtils.clamp(red, 0, 255), StringUtils.clamp(green, 0, 255), StringUtils.clamp(blue, 0, 255));
            }
        }
        return new ClutDefinition(clutHeight, clut2Bit, clut4To8Bit, clut2To8Bit);
    }

    /**
     * Reads an object's 16-bit id, 2-bit coding method and one flag, then its pixel data according
     * to the method; methods 2 and 3 return both buffers empty.
     */
    public static ObjectHeader parseHeader(ParsableBitArray bitArray) {
        byte[] topPixelBuffer;
        byte[] bottomPixelBuffer;
        int objectId = bitArray.readBits(16);
        bitArray.skipBits(4);
        int codingMethod = bitArray.readBits(2);
        boolean nonModifyingColorFlag = bitArray.readBit();
        bitArray.skipBits(1);
        byte[] empty = StringUtils.EMPTY_BYTES;
        topPixelBuffer = empty;
        bottomPixelBuffer = topPixelBuffer;

        if (codingMethod == 1) {
            // Method 1 gives an 8-bit count and skips count times 16 bits, so a count of 5 skips
            // 80 bits and leaves both buffers empty.
            bitArray.skipBits(bitArray.readBits(8) * 16);
            bottomPixelBuffer = empty;

        } else if (codingMethod == 0) {
            int topPixel = bitArray.readBits(16);
            int bottomPixel = bitArray.readBits(16);
            if (topPixel > 0) {
                topPixelBuffer = new byte[topPixel];
                bitArray.readBytes(topPixel, topPixelBuffer);
            }
            if (bottomPixel > 0) {
                bottomPixelBuffer = new byte[bottomPixel];
                bitArray.readBytes(bottomPixel, bottomPixelBuffer);
            } else {
                // A zero bottom length reuses the top array itself, so both fields decode the same
                // bytes.
                bottomPixelBuffer = topPixelBuffer;
            }

        }
        ObjectHeader header = new ObjectHeader(objectId, nonModifyingColorFlag, topPixelBuffer, bottomPixelBuffer);
        return header;
    }
}
