package com.landetor.core.dynamic_features.live_wallpapers.database;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

// Three actions that pass an ArrayList to the corresponding Impl DAO method,
// selected by caseIndex.
public final class LiveWallpaperDaoIdListAction implements Function1 {
    public final int caseIndex;
    public final LiveWallpaperDAO_Impl dao;
    public final ArrayList ids;

    public LiveWallpaperDaoIdListAction(final LiveWallpaperDAO_Impl dao, final ArrayList ids, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object connection) {
        // Any caseIndex other than 0 or 1 runs callInsertAllWallpapers, so an out-of-range index
        // still inserts wallpapers. ids is passed on unchanged. connection must be a
        // SQLiteConnection, or the cast throws.
        switch (caseIndex) {
            case 0:
                return LiveWallpaperDAO_Impl.callInsertAllCategories(dao, ids, (SQLiteConnection) connection);
            case 1:
                return LiveWallpaperDAO_Impl.callInsertAllCategoryNames(dao, ids, (SQLiteConnection) connection);
            default:
                return LiveWallpaperDAO_Impl.callInsertAllWallpapers(dao, ids, (SQLiteConnection) connection);
        }
    }
}
