package app.stream;

import java.util.ArrayList;

public final class PagedIntArray {
    public ArrayList chunks;

    /**
     * Values live in fixed pages of 768 ints, so index 1000 reads page 1, slot 232.
     */
    public final int getValue(int index) {
        int[] page = (int[]) this.chunks.get(index / 768);
        return page[index % 768];
    }

    public final void setValue(int index, int value) {
        int[] page = (int[]) this.chunks.get(index / 768);
        page[index % 768] = value;
    }
}
