/*
 * Holds two lookup tables, filled once at class load, that turn enum positions into switch case
 * numbers. Each assignment sits in its own try, so a NoSuchFieldError leaves that slot at 0, which
 * matches no case and falls to default.
 */
package app.screens;

import com.landetor.core.firebase.json.dataclasses.v6.identifierType;

/** Ordinal-to-case lookups used by switches over subscription kinds. */
public abstract class SubscriptionTypeIndexMap {
    public static final int[] $SwitchMap$screens$SubscriptionType;
    public static final int[] $SwitchMap$com$bra$core$firebase$json$dataclasses$v6$identifierType;

    static {
        // Slots are written at fixed positions: position 0 maps to 1, 2 to 2, 1 to 3 and 3 to 4,
        // and any further position stays 0.
        int[] indices = new int[SubscriptionType.values().length];
        try {
            SubscriptionType type = SubscriptionType.MONTHLY;
            indices[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.MONTHLY;
            indices[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.MONTHLY;
            indices[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.MONTHLY;
            indices[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screens$SubscriptionType = indices;
        // Indexed by ordinal, so monthly gives 1, weekly 2, yearly 3 and durable 4, whatever order
        // the enum declares them in.
        int[] identifierIndices = new int[identifierType.values().length];
        try {
            identifierIndices[identifierType.monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            identifierIndices[identifierType.weekly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            identifierIndices[identifierType.yearly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            identifierIndices[identifierType.durable.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$core$firebase$json$dataclasses$v6$identifierType = identifierIndices;
    }
}
