package com.landetor.core.dynamic_features.live_wallpapers.database;

import kotlin.jvm.functions.Function1;

import sqlite.TransactionContinuation;

/**
 * Runs one of four keyed DAO queries, chosen by caseIndex. Any value other than 0, 1 or 2 selects
 * runGetAllWallpapersByCatId. p1 must be a TransactionContinuation, or the cast throws.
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
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0:
                return LiveWallpaperDAO_Impl.runGetAllCategories(dao, key, (TransactionContinuation) p1);
            case 1:
                return LiveWallpaperDAO_Impl.runGetMPCategories(dao, key, (TransactionContinuation) p1);
            case 2:
                return LiveWallpaperDAO_Impl.runSearchWallpapers(dao, key, (TransactionContinuation) p1);
            default:
                return LiveWallpaperDAO_Impl.runGetAllWallpapersByCatId(dao, key, (TransactionContinuation) p1);
        }
    }
}
