/*
 * Builds a table once, at class load, from each HomeFragmentCallScreen.ActivatedNavGraph ordinal
 * to a small case number, FavoritesNavGraph to 1 and SearchNavGraph to 2, so a switch can branch
 * on those values; any other constant reads 0.
 */
package com.landetor.animatedcallscreen.ui.fragments;

// Switch indexes for HomeFragmentCallScreen.ActivatedNavGraph constants
public abstract class NavGraphSwitchMap {
    public static final int[] $SwitchMap$com$bra$animatedcallscreen$ui$fragments$HomeFragmentCallScreen$ActivatedNavGraph;

    static {
        int[] switchMap = new int[HomeFragmentCallScreen.ActivatedNavGraph.values().length];
        try {
            switchMap[HomeFragmentCallScreen.ActivatedNavGraph.FavoritesNavGraph.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[HomeFragmentCallScreen.ActivatedNavGraph.SearchNavGraph.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$bra$animatedcallscreen$ui$fragments$HomeFragmentCallScreen$ActivatedNavGraph = switchMap;
    }
}
