/*
 * Maps ActivatedNavGraph constants to case numbers for a switch: FavoritesNavGraph becomes 1,
 * SearchNavGraph becomes 2, and every other constant stays 0.
 */
package com.landetor.ringtones.ui.fragments;

public abstract class ActivatedNavGraphSwitchMap {
    public static final int[] $SwitchMap$com$bra$ringtones$ui$fragments$HomeRingtonesFragment$ActivatedNavGraph;

    static {
        int[] is = new int[HomeRingtonesFragment.ActivatedNavGraph.values().length];
        // If a constant is missing at run time, NoSuchFieldError is thrown; catching it leaves
        // that slot at 0 so class setup does not fail.
        try {
            is[HomeRingtonesFragment.ActivatedNavGraph.FavoritesNavGraph.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomeRingtonesFragment.ActivatedNavGraph.SearchNavGraph.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$ringtones$ui$fragments$HomeRingtonesFragment$ActivatedNavGraph = is;
    }
}
