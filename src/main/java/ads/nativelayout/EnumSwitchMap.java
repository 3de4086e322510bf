/*
 * Maps constants of InterceptedVariant to switch case numbers: only the constant at ordinal 1 gets
 * case 1, and every other ordinal stays 0.
 */
package ads.nativelayout;

import ads.model.InterceptedVariant;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$ads$model$InterceptedVariant;

    static {
        int[] iArr = new int[InterceptedVariant.values().length];
        iArr[1] = 1;
        $SwitchMap$ads$model$InterceptedVariant = iArr;
    }
}
