package app.compose.loader;

// Lookup table in which only the second entry is mapped.
public abstract class SliderFlags {
    public static final int[] iterator;

    static {
        var length = enums.EnumValues.values(2).length;
        // The length comes from EnumValues.values(2). Every entry except index 1 keeps Java's
        // default of 0.
        iterator = new int[length];
        iterator[1] = 1;
    }
}
