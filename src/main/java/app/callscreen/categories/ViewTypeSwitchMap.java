/*
 * Maps ViewType ordinals to case numbers and is nonzero only at ordinal 1; it is sized by
 * ViewType.values().
 */
package app.callscreen.categories;

import model.ViewType;

public abstract class ViewTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ViewType.values().length];
        try {
            // the constant with ordinal 1 maps to case 1
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
