package com.landetor.livewallpaper.ui.fragment;

import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation;

import kotlin.jvm.functions.Function1;

/**
 * Id 0 forwards a Boolean to the premium pre-dialog handler. Any other id forwards a CollapsableLocation
 * to the collapsible-location handler, and its result is returned unchanged.
 */
public final class HomeFragmentFunction implements Function1 {
    public final int classId;
    public final HomeFragmentLW fragment;

    public HomeFragmentFunction(HomeFragmentLW homeFragmentLW, int i) {
        this.classId = i;
        this.fragment = homeFragmentLW;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return HomeFragmentLW.onPremiumNotifPredialogRequested$lambda$29(this.fragment, (Boolean) obj);
            default:
                return HomeFragmentLW.onCollapsibleLocationChanged$lambda$15(this.fragment, (CollapsableLocation) obj);
        }
    }
}
