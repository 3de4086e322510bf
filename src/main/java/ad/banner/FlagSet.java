/*
 * Unpacks an int bitmask into fourteen booleans, bitN being true when bit value 2^(N-1) is set,
 * and keeps the raw value in flags.
 */
package ad.banner;

public final class FlagSet {
    /**
     * 4096 is 2^12, so FLAGS_LARGE sets only bit13; 64 is 2^6, so FLAGS_SMALL sets only bit7.
     */
    public static final FlagSet FLAGS_LARGE = new FlagSet(4096);
    public static final FlagSet FLAGS_SMALL = new FlagSet(64);
    public final boolean bit1;
    public final boolean bit10;
    public final boolean bit11;
    public final boolean bit12;
    public final boolean bit13;
    public final boolean bit14;
    public final boolean bit2;
    public final boolean bit3;
    public final boolean bit4;
    public final boolean bit5;
    public final boolean bit6;
    public final boolean bit7;
    public final boolean bit8;
    public final boolean bit9;
    public final int flags;

    /**
     * Bits above 8192 stay in flags but get no boolean; for example, 12 sets bit3 and bit4.
     */
    public FlagSet(int flags) {
        this.flags = flags;
        this.bit1 = (flags & 1) == 1;
        this.bit2 = (flags & 2) == 2;
        this.bit3 = (flags & 4) == 4;
        this.bit4 = (flags & 8) == 8;
        this.bit5 = (flags & 16) == 16;
        this.bit6 = (flags & 32) == 32;
        this.bit7 = (flags & 64) == 64;
        this.bit8 = (flags & 128) == 128;
        this.bit9 = (flags & 256) == 256;
        this.bit10 = (flags & 512) == 512;
        this.bit11 = (flags & 1024) == 1024;
        this.bit12 = (flags & 2048) == 2048;
        this.bit13 = (flags & 4096) == 4096;
        this.bit14 = (flags & 8192) == 8192;
    }
}
