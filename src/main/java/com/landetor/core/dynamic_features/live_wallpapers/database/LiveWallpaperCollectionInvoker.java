package com.landetor.core.dynamic_features.live_wallpapers.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Dispatches to the LiveWallpaperDAO_Impl helper selected by kind.
public final class LiveWallpaperCollectionInvoker implements Function1 {
   public final SQLiteConnection connection;

   public final LiveWallpaperDAO_Impl dao;

   public final int kind;

   public LiveWallpaperCollectionInvoker(LiveWallpaperDAO_Impl dao, SQLiteConnection connection, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.connection = connection;
   }

   @Override
   public final Object invoke(Object argument) {
      // 0 and 1 pick the favorites and categories fetches, as the DAO's relation fetches pass
      // them; any other value, including a negative one, runs the unlocked-categories fetch.
      switch (this.kind) {
         case 0:
            // The stored connection is passed along with the argument, which must be an
            // androidx.collection.ArrayMap or the cast throws.
            return LiveWallpaperDAO_Impl.callFetchFavoriteRelation(this.dao, this.connection, (androidx.collection.ArrayMap)argument);
         case 1:
            return LiveWallpaperDAO_Impl.callFetchCategoryRelation(this.dao, this.connection, (androidx.collection.ArrayMap)argument);
         default:
            return LiveWallpaperDAO_Impl.callFetchUnlockedRelation(this.dao, this.connection, (androidx.collection.ArrayMap)argument);
      }
   }
}
