/*
 * Wraps one of three WallpapersDAO_Impl mapping routines as a Kotlin Function1. The DAO, a
 * TransactionContinuation and a selector are fixed at construction. The routine is chosen when
 * invoke receives its f_2 argument.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

import androidx.collection.f_2;

import kotlin.jvm.functions.Function1;

import sqlite.TransactionContinuation;

public final class WallpapersDaoConnectionFunction implements Function1 {
    public final int classId;
    public final WallpapersDAO_Impl dao;
    public final TransactionContinuation connection;

    public WallpapersDaoConnectionFunction(WallpapersDAO_Impl wallpapersDAO_Impl, TransactionContinuation transactionContinuation, int i) {
        this.classId = i;
        this.dao = wallpapersDAO_Impl;
        this.connection = transactionContinuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        TransactionContinuation transactionContinuation = this.connection;
        f_2 indexMap = (f_2) obj;
        WallpapersDAO_Impl wallpapersDAO_Impl = this.dao;
        // classId 0 calls mapCategories and 1 calls mapWallpapers. Any other value, such as 2 or
        // -1, falls to mapFavorites. An argument that is not an f_2 makes the cast above throw
        // ClassCastException.
        switch (i) {
            case 0:
                return WallpapersDAO_Impl.mapCategories(wallpapersDAO_Impl, transactionContinuation, indexMap);
            case 1:
                return WallpapersDAO_Impl.mapWallpapers(wallpapersDAO_Impl, transactionContinuation, indexMap);
            default:
                return WallpapersDAO_Impl.mapFavorites(wallpapersDAO_Impl, transactionContinuation, indexMap);
        }
    }
}
