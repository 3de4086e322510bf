/*
 * Gives SearchFragmentLW two Function1 callbacks from one class: id 0 passes a Boolean flag change
 * to onStateFlagChanged, and any other id passes a NavigationUserEvents value to
 * onNavigationUserEvent, returning that method's result.
 */
package com.landetor.livewallpaper.ui.fragment;

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents;

import kotlin.jvm.functions.Function1;

public final class SearchFragmentFunction implements Function1 {
    public final int classId;
    public final SearchFragmentLW fragment;

    public SearchFragmentFunction(SearchFragmentLW searchFragmentLW, int i) {
        this.classId = i;
        this.fragment = searchFragmentLW;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The id is fixed per instance, so each of the two callbacks needs its own instance.
        switch (this.classId) {
            case 0:
                return SearchFragmentLW.onStateFlagChanged(this.fragment, (Boolean) obj);
            default:
                return SearchFragmentLW.onNavigationUserEvent(this.fragment, (NavigationUserEvents) obj);
        }
    }
}
