/*
 * Maps identifierType constants to switch case numbers, from 1 for notDefined up to 5 for durable.
 */
package app.home;

import com.landetor.core.firebase.json.dataclasses.v6.identifierType;

public abstract class IdentifierTypeMapping {
    public static final int[] $SwitchMap$com$bra$core$firebase$json$dataclasses$v6$identifierType;

    static {
        // The array has one slot per constant, so any constant left unlisted reads 0, which
        // matches no case.
        int[] iArr = new int[identifierType.values().length];
        iArr[identifierType.notDefined.ordinal()] = 1;
        iArr[identifierType.weekly.ordinal()] = 2;
        iArr[identifierType.yearly.ordinal()] = 3;
        iArr[identifierType.monthly.ordinal()] = 4;
        iArr[identifierType.durable.ordinal()] = 5;
        $SwitchMap$com$bra$core$firebase$json$dataclasses$v6$identifierType = iArr;
    }
}
