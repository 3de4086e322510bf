package app.screens;

import java.util.HashMap;

/** Shared static helpers of the app; here the one that the data binding layout tables call. */
public final class PercentFormatter {
    private PercentFormatter() {}

    /** Puts two layout tags with their layout ids into a tag-to-id table (see app.ui.LayoutIds). */
    public static void putLayoutPairs(int firstId, HashMap<String, Integer> map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
