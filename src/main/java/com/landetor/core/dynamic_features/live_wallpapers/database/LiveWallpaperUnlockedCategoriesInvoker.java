package com.landetor.core.dynamic_features.live_wallpapers.database;

import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Dispatches to the LiveWallpaperDAO_Impl helper selected by kind.
public final class LiveWallpaperUnlockedCategoriesInvoker implements Function1 {
   public final LiveWallpaperDAO_Impl dao;

   public final LiveWallpaperUnlockedCategories categories;

   /**
    * Only 0 picks the insert helper, as insertCategoryLockState passes it; every other value, not
    * just 1, falls through to the delete helper.
    */
   public final int kind;

   public LiveWallpaperUnlockedCategoriesInvoker(LiveWallpaperDAO_Impl dao, LiveWallpaperUnlockedCategories categories, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.categories = categories;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            // The argument is cast unchecked, so anything other than a SQLiteConnection
            // throws ClassCastException here.
            return LiveWallpaperDAO_Impl.callInsertCategoryLockState(this.dao, this.categories, (SQLiteConnection)argument);
         default:
            return LiveWallpaperDAO_Impl.callDeleteCategoryLockState(this.dao, this.categories, (SQLiteConnection)argument);
      }
   }
}
