/*
 * Binds a WallpapersDAO_Impl and a selector into a Kotlin Function1 for the two category
 * operations that take no data of their own.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import sqlite.TransactionContinuation;

public final class WallpapersDaoFunction implements Function1 {
    public final int classId;
    public final WallpapersDAO_Impl dao;

    public WallpapersDaoFunction(WallpapersDAO_Impl wallpapersDAO_Impl, int i) {
        this.classId = i;
        this.dao = wallpapersDAO_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on the selector. classId 0 casts it to TransactionContinuation
        // for loadCategories, and any other value casts it to Continuation for clearCategories.
        // Passing the wrong kind throws ClassCastException.
        switch (this.classId) {
            case 0:
                return WallpapersDAO_Impl.loadCategories(this.dao, (TransactionContinuation) obj);
            default:
                return WallpapersDAO_Impl.clearCategories(this.dao, (Continuation) obj);
        }
    }
}
