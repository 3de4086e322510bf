/*
 * Wraps a favorites write on WallpapersDAO_Impl as a Kotlin Function1. The DAO, one
 * WallpaperFavorites record and a selector are fixed when it is built, and invoke receives the
 * TransactionContinuation to run in.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites;

import kotlin.jvm.functions.Function1;

import sqlite.TransactionContinuation;

public final class WallpapersDaoFavoriteFunction implements Function1 {
    public final int classId;
    public final WallpapersDAO_Impl dao;
    public final WallpaperFavorites favorites;

    public WallpapersDaoFavoriteFunction(WallpapersDAO_Impl wallpapersDAO_Impl, WallpaperFavorites wallpaperFavorites, int i) {
        this.classId = i;
        this.dao = wallpapersDAO_Impl;
        this.favorites = wallpaperFavorites;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        WallpaperFavorites wallpaperFavorites = this.favorites;
        TransactionContinuation transactionContinuation = (TransactionContinuation) obj;
        WallpapersDAO_Impl wallpapersDAO_Impl = this.dao;
        // classId 0 calls insertFavorite. Every other value, 1 included, calls deleteFavorite, so
        // an unexpected selector deletes the record rather than failing.
        switch (i) {
            case 0:
                return WallpapersDAO_Impl.insertFavorite(wallpapersDAO_Impl, wallpaperFavorites, transactionContinuation);
            default:
                return WallpapersDAO_Impl.deleteFavorite(wallpapersDAO_Impl, wallpaperFavorites, transactionContinuation);
        }
    }
}
