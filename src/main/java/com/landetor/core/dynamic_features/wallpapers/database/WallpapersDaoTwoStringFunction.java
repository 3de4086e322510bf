/*
 * Carries two strings and a selector with the DAO, so a category-scoped wallpaper find or delete
 * can run once invoke supplies the TransactionContinuation.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

import kotlin.jvm.functions.Function1;

import sqlite.TransactionContinuation;

public final class WallpapersDaoTwoStringFunction implements Function1 {
    public final int classId;
    public final WallpapersDAO_Impl dao;
    public final String first;
    public final String second;

    public WallpapersDaoTwoStringFunction(WallpapersDAO_Impl wallpapersDAO_Impl, String str, String str2, int i) {
        this.classId = i;
        this.dao = wallpapersDAO_Impl;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        String str = this.second;
        TransactionContinuation transactionContinuation = (TransactionContinuation) obj;
        WallpapersDAO_Impl wallpapersDAO_Impl = this.dao;
        String str2 = this.first;
        // The field first is always passed as the earlier string argument and second as the later
        // one. classId 0 calls findWallpapersInCategory, and anything else calls
        // deleteWallpapersInCategory.
        switch (i) {
            case 0:
                return WallpapersDAO_Impl.findWallpapersInCategory(wallpapersDAO_Impl, str2, str, transactionContinuation);
            default:
                return WallpapersDAO_Impl.deleteWallpapersInCategory(wallpapersDAO_Impl, str2, str, transactionContinuation);
        }
    }
}
