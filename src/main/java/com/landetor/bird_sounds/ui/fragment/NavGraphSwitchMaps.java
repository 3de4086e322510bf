/*
 * Lookup tables that turn an enum constant's ordinal into a small case number for a switch; any
 * slot not assigned stays 0.
 */
package com.landetor.bird_sounds.ui.fragment;

import model.Mode;

public abstract class NavGraphSwitchMaps {
    public static final int[] $SwitchMap$model$Mode;
    public static final int[] $SwitchMap$com$bra$bird_sounds$ui$fragment$HomeFragmentBS$ActivatedNavGraph;

    static {
        // This array has one slot per Mode constant, so index 1 exists only if Mode has at least
        // two values.
        int[] modeMap = new int[Mode.values().length];
        try {
            // the mapped constant has ordinal 1
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$Mode = modeMap;
        int[] navGraphMap = new int[HomeFragmentBS.ActivatedNavGraph.values().length];
        try {
            // FavoritesNavGraph maps to case 1 and SearchNavGraph to case 2; every other graph
            // maps to 0.
            navGraphMap[HomeFragmentBS.ActivatedNavGraph.FavoritesNavGraph.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            navGraphMap[HomeFragmentBS.ActivatedNavGraph.SearchNavGraph.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$bird_sounds$ui$fragment$HomeFragmentBS$ActivatedNavGraph = navGraphMap;
    }
}
