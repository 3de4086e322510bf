/*
 * Builds three static tables that turn an enum constant's ordinal into a small case number, with 0
 * for every constant that gets no case.
 */
package app.callscreen.categories;

import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel;
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper;

import model.ViewType;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // FROM_SEARCH becomes 1 and FROM_FAVORITES becomes 2, and all other fragment types stay 0.
        int[] mapping = new int[AnimatedCallScreenHelper.SingleCallScreenFragType.values().length];
        // Each assignment is guarded so that a constant missing from the enum at run time leaves
        // its slot 0 and class setup still finishes.
        try {
            mapping[AnimatedCallScreenHelper.SingleCallScreenFragType.FROM_SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AnimatedCallScreenHelper.SingleCallScreenFragType.FROM_FAVORITES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
        // SetAsCallScreen maps to 1 and SetAsContactCallScreen maps to 2.
        int[] mapping2 = new int[SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.values().length];
        try {
            mapping2[SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping2[SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = mapping2;
        // The table is sized by ViewType.values(), and ordinal 1 is its only nonzero entry.
        int[] mapping3 = new int[ViewType.values().length];
        try {
            // the constant with ordinal 1 maps to case 1
            mapping3[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$2 = mapping3;
    }
}
