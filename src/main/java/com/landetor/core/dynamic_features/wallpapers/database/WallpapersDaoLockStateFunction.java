/*
 * Captures one WallpaperCategoryLockState and a selector together with the DAO. A lock-state
 * insert or delete can then run later, when invoke supplies the TransactionContinuation.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState;

import kotlin.jvm.functions.Function1;

import sqlite.TransactionContinuation;

public final class WallpapersDaoLockStateFunction implements Function1 {
    public final int classId;
    public final WallpapersDAO_Impl dao;
    public final WallpaperCategoryLockState lockState;

    public WallpapersDaoLockStateFunction(WallpapersDAO_Impl wallpapersDAO_Impl, WallpaperCategoryLockState wallpaperCategoryLockState, int i) {
        this.classId = i;
        this.dao = wallpapersDAO_Impl;
        this.lockState = wallpaperCategoryLockState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        WallpaperCategoryLockState wallpaperCategoryLockState = this.lockState;
        TransactionContinuation transactionContinuation = (TransactionContinuation) obj;
        WallpapersDAO_Impl wallpapersDAO_Impl = this.dao;
        // classId 0 calls insertLockState. Any other value calls deleteLockState.
        switch (i) {
            case 0:
                return WallpapersDAO_Impl.insertLockState(wallpapersDAO_Impl, wallpaperCategoryLockState, transactionContinuation);
            default:
                return WallpapersDAO_Impl.deleteLockState(wallpapersDAO_Impl, wallpaperCategoryLockState, transactionContinuation);
        }
    }
}
