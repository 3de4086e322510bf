/*
 * Holds an ArrayList of wallpapers, the DAO and a selector. On invoke it runs one of three bulk
 * writes inside the TransactionContinuation it is given.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import sqlite.TransactionContinuation;

public final class WallpapersDaoListFunction implements Function1 {
    public final int classId;
    public final WallpapersDAO_Impl dao;
    public final ArrayList items;

    public WallpapersDaoListFunction(WallpapersDAO_Impl wallpapersDAO_Impl, ArrayList arrayList, int i) {
        this.classId = i;
        this.dao = wallpapersDAO_Impl;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        ArrayList arrayList = this.items;
        TransactionContinuation transactionContinuation = (TransactionContinuation) obj;
        WallpapersDAO_Impl wallpapersDAO_Impl = this.dao;
        // 0 selects insertWallpapers, 1 selects deleteWallpapers, and any other value, for example
        // 2, selects updateWallpapers. The same list object is passed each time, so changes made
        // to it after construction reach the call.
        switch (i) {
            case 0:
                return WallpapersDAO_Impl.insertWallpapers(wallpapersDAO_Impl, arrayList, transactionContinuation);
            case 1:
                return WallpapersDAO_Impl.deleteWallpapers(wallpapersDAO_Impl, arrayList, transactionContinuation);
            default:
                return WallpapersDAO_Impl.updateWallpapers(wallpapersDAO_Impl, arrayList, transactionContinuation);
        }
    }
}
