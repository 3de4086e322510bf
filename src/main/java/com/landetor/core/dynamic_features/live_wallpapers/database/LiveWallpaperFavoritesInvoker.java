package com.landetor.core.dynamic_features.live_wallpapers.database;

import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Dispatches to the LiveWallpaperDAO_Impl helper selected by kind.
public final class LiveWallpaperFavoritesInvoker implements Function1 {
   public final LiveWallpaperDAO_Impl dao;

   public final LiveWallpaperFavorites favorites;

   public final int kind;

   public LiveWallpaperFavoritesInvoker(LiveWallpaperDAO_Impl dao, LiveWallpaperFavorites favorites, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.favorites = favorites;
   }

   @Override
   public final Object invoke(Object argument) {
      // Kind 0 inserts the favorite and any other value deletes it, so a wrong kind silently
      // reverses the operation.
      switch (this.kind) {
         case 0:
            // The same favorites entity is reused on every invoke; the argument must be a
            // SQLiteConnection.
            return LiveWallpaperDAO_Impl.callInsertFavoriteWallpaper(this.dao, this.favorites, (SQLiteConnection)argument);
         default:
            return LiveWallpaperDAO_Impl.callDeleteFavoriteWallpaper(this.dao, this.favorites, (SQLiteConnection)argument);
      }
   }
}
