/*
 * Builds once, during class initialization, a table indexed by CornerPosition ordinal: ordinals 0,
 * 3, 2 and 1 get labels 1, 2, 3 and 4, so ordinal 3 maps to label 2.
 */
package belnofen.internal;

import adoptions.CornerPosition;

/**
 * Maps {@link CornerPosition} ordinals to switch labels.
 */
public abstract class SwitchMapHolder {
    public static final int[] SWITCH_MAP;

    static {
        // The array is sized by the constant count, so the enum needs at least four constants or
        // class initialization fails on the index; any further ordinals keep label 0.
        int[] map = new int[CornerPosition.values().length];
        try {
            CornerPosition position = CornerPosition.TOP_LEFT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CornerPosition position = CornerPosition.TOP_LEFT;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CornerPosition position = CornerPosition.TOP_LEFT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CornerPosition position = CornerPosition.TOP_LEFT;
            map[1] = 4;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
