package com.landetor.core.dynamic_features.live_wallpapers.database;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Two suspend actions that delegate to the corresponding Impl DAO method.
// Both take a List and a Continuation.
public final class LiveWallpaperDaoSuspendListAction implements Function1 {
    public final int caseIndex;
    public final LiveWallpaperDAO_Impl dao;
    public final List items;

    public LiveWallpaperDaoSuspendListAction(final LiveWallpaperDAO_Impl dao, final List items, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Only 0 selects callSetCategoriesAsFeatured; every other caseIndex runs callReorderCats. continuation
        // must be a Continuation, or the cast throws ClassCastException.
        switch (caseIndex) {
            case 0:
                return LiveWallpaperDAO_Impl.callSetCategoriesAsFeatured(dao, items, (Continuation) continuation);
            default:
                return LiveWallpaperDAO_Impl.callReorderCats(dao, items, (Continuation) continuation);
        }
    }
}
