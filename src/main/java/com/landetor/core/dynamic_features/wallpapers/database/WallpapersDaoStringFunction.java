/*
 * Routes five single-string operations through one Kotlin Function1 type: finds and deletes for
 * categories and for wallpapers, plus a favorite lookup. The operation is chosen by a selector
 * fixed at construction.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

import kotlin.jvm.functions.Function1;

import sqlite.TransactionContinuation;

public final class WallpapersDaoStringFunction implements Function1 {
    public final int classId;
    public final WallpapersDAO_Impl dao;
    public final String id;

    public WallpapersDaoStringFunction(WallpapersDAO_Impl wallpapersDAO_Impl, String str, int i) {
        this.classId = i;
        this.dao = wallpapersDAO_Impl;
        this.id = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        String str = this.id;
        TransactionContinuation transactionContinuation = (TransactionContinuation) obj;
        WallpapersDAO_Impl wallpapersDAO_Impl = this.dao;
        // 0 calls findCategory, 1 deleteCategory, 2 findWallpaper and 3 deleteWallpaper. Any other
        // value, such as 4 or -1, reaches findFavorite. The stored id is passed unchanged, so a
        // null id goes straight to the DAO method.
        switch (i) {
            case 0:
                return WallpapersDAO_Impl.findCategory(wallpapersDAO_Impl, str, transactionContinuation);
            case 1:
                return WallpapersDAO_Impl.deleteCategory(wallpapersDAO_Impl, str, transactionContinuation);
            case 2:
                return WallpapersDAO_Impl.findWallpaper(wallpapersDAO_Impl, str, transactionContinuation);
            case 3:
                return WallpapersDAO_Impl.deleteWallpaper(wallpapersDAO_Impl, str, transactionContinuation);
            default:
                return WallpapersDAO_Impl.findFavorite(wallpapersDAO_Impl, str, transactionContinuation);
        }
    }
}
