package com.landetor.core.dynamic_features.live_wallpapers.database;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

/**
 * Runs one of four keyed DAO queries, chosen by caseIndex. Any value other than 0, 1 or 2 selects
 * callGetAllWallpapersByCatId. connection must be a SQLiteConnection, or the cast throws.
 */
public final class LiveWallpaperDaoKeyAction implements Function1 {
    public final int caseIndex;
    public final LiveWallpaperDAO_Impl dao;
    public final String key;

    public LiveWallpaperDaoKeyAction(final LiveWallpaperDAO_Impl dao, final String key, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (caseIndex) {
            case 0:
                return LiveWallpaperDAO_Impl.callGetAllCategories(dao, key, (SQLiteConnection) connection);
            case 1:
                return LiveWallpaperDAO_Impl.callGetMPCategories(dao, key, (SQLiteConnection) connection);
            case 2:
                return LiveWallpaperDAO_Impl.callSearchWallpapers(dao, key, (SQLiteConnection) connection);
            default:
                return LiveWallpaperDAO_Impl.callGetAllWallpapersByCatId(dao, key, (SQLiteConnection) connection);
        }
    }
}
