/*
 * Holds only an id and maps one value to a derived one. Id 0 turns a List into the
 * FavoritesViewModel empty state. Ids 1, 2 and any other value turn a GoProState into
 * credits-button visibility, back-button visibility and bottom-navigation state.
 */
package com.landetor.livewallpaper.ui.viewmodel;

import app.state.GoProState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeViewModelFunction implements Function1 {
    /**
     * No target object is kept, because each handler is static and needs only the argument.
     */
    public final int classId;

    public HomeViewModelFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FavoritesViewModel.emptyStateFor$lambda$0((List) obj);
            case 1:
                return HomeViewModel.isCreditsBtnVisibleState$lambda$17$lambda$15((GoProState) obj);
            case 2:
                return HomeViewModel.isBackBtnVisibleState$lambda$14$lambda$13((GoProState) obj);
            default:
                return HomeViewModel.toBottomNavState$lambda$8$lambda$7((GoProState) obj);
        }
    }
}
