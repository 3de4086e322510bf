/*
 * Builds two int arrays at class load, indexed by enum ordinal, that give
 * HomeFragmentCM.ActivatedNavGraph and NavState constants small case numbers for switch
 * statements; slots left unset stay 0.
 */
package com.landetor.classical_music.ui.fragment;

import navigation.NavState;

/**
 * Ordinal-to-case lookup tables used by switch statements over enums.
 */
public abstract class NavGraphSwitchMaps {
    public static final int[] $SwitchMap$com$bra$classical_music$ui$fragment$HomeFragmentCM$ActivatedNavGraph;
    public static final int[] $SwitchMap$navigation$NavState;

    static {
        // Sized by values().length, so every ordinal of the enum at run time has a slot.
        int[] navGraphMap = new int[HomeFragmentCM.ActivatedNavGraph.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time raises
            // NoSuchFieldError, leaves only its own slot at 0 and does not stop the remaining
            // entries.
            navGraphMap[HomeFragmentCM.ActivatedNavGraph.FavoritesNavGraph.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            navGraphMap[HomeFragmentCM.ActivatedNavGraph.SearchNavGraph.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$classical_music$ui$fragment$HomeFragmentCM$ActivatedNavGraph = navGraphMap;
        int[] navStateMap = new int[NavState.values().length];
        try {
            navStateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$navigation$NavState = navStateMap;
    }
}
