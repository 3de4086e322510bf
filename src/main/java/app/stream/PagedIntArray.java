package app.stream;

import java.util.ArrayList;

public final class PagedIntArray {
    public ArrayList chunks;

    /**
     * Values live in fixed pages of 768 ints, so index 1000 reads page 1, slot 232.
     */
    public final int getValue(int i) {
        int[] iArr = (int[]) this.chunks.get(i / 768);
        int i2 = i % 768;
        return iArr[i2];
    }

    public final void setValue(int i, int i2) {
        int[] iArr = (int[]) this.chunks.get(i / 768);
        int i3 = i % 768;
        iArr[i3] = i2;
    }
}
