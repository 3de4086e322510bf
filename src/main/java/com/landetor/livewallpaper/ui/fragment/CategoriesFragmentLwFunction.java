/*
 * Adapts one Kotlin single-argument callback onto six static handlers of CategoriesFragmentLW,
 * picking the handler by the integer fixed at construction. invoke casts its argument to the type
 * that handler takes and returns the handler's result unchanged, so one class serves the banner,
 * category, landing-page and row callbacks.
 */
package com.landetor.livewallpaper.ui.fragment;

import app.ads.banner.BannerStateChanges;

import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE;
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem;
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult;

import kotlin.jvm.functions.Function1;

public final class CategoriesFragmentLwFunction implements Function1 {
    /**
     * Set once in the constructor and never changed; 0 to 4 select a named case, and any other
     * value, negative included, falls to the view-all handler.
     */
    public final int classId;
    public final CategoriesFragmentLW fragment;

    public CategoriesFragmentLwFunction(CategoriesFragmentLW categoriesFragmentLW, int i) {
        this.classId = i;
        this.fragment = categoriesFragmentLW;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Passing an argument of the wrong type for the chosen id throws ClassCastException at the
        // cast in that case.
        switch (this.classId) {
            case 0:
                return CategoriesFragmentLW.onBannerAdStateChanged$lambda$26(this.fragment, (BannerStateChanges) obj);
            case 1:
                return CategoriesFragmentLW.onCategoryActivated$lambda$45(this.fragment, (String) obj);
            case 2:
                return CategoriesFragmentLW.onLandingPageResult$lambda$8(this.fragment, (LandingPageResult) obj);
            case 3:
                return CategoriesFragmentLW.onCategoryIdClicked$lambda$35(this.fragment, (String) obj);
            case 4:
                return CategoriesFragmentLW.onRowCategoryClicked$lambda$24(this.fragment, (HorizontalRowCategoryDataItem) obj);
            default:
                return CategoriesFragmentLW.onRowViewAllClicked$lambda$22(this.fragment, (HORIZONTAL_ROW_TYPE) obj);
        }
    }
}
