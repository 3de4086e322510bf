/*
 * Holds ordinal-to-case tables built once in the static initializer. The public premiumState table
 * maps BRONZE to 1, SILVER to 2 and GOLD to 3, and leaves any other ordinal at 0. A second table
 * for EmailValidationState is filled with 1 through 6 at positions 0 through 5 and is kept only in
 * a local variable.
 */
package app.ui.buttons;

import com.landetor.core.dynamic_features.caltenor.RuntimeConstants;

// Ordinal lookup tables for switches over premiumState and EmailValidationState.
public abstract class ContextKey {
    /**
     * Indexed by premiumState.ordinal(); an entry of 0 means the constant has no mapped case.
     */
    public static final int[] $SwitchMap$com$bra$core$dynamic_features$caltenor$RuntimeConstants$premiumState;

    static {
        int[] premiumStateMap = new int[RuntimeConstants.premiumState.values().length];
        // Each write has its own try, so a constant absent at run time raises NoSuchFieldError and
        // leaves its slot at 0 without stopping the later writes.
        try {
            premiumStateMap[RuntimeConstants.premiumState.BRONZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            premiumStateMap[RuntimeConstants.premiumState.SILVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            premiumStateMap[RuntimeConstants.premiumState.GOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$core$dynamic_features$caltenor$RuntimeConstants$premiumState = premiumStateMap;
        // Sized from values().length, while the writes below use fixed positions 0 to 5 rather
        // than ordinals.
        int[] emailStateMap = new int[EmailValidationState.values().length];
        try {
            emailStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EmailValidationState emailState = EmailValidationState.EMAIL_EMPTY;
            emailStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EmailValidationState emailState = EmailValidationState.EMAIL_EMPTY;
            emailStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EmailValidationState emailState = EmailValidationState.EMAIL_EMPTY;
            emailStateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EmailValidationState emailState = EmailValidationState.EMAIL_EMPTY;
            emailStateMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EmailValidationState emailState = EmailValidationState.EMAIL_EMPTY;
            emailStateMap[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
