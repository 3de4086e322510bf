package com.landetor.core.dynamic_features.live_wallpapers.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Dispatches to the LiveWallpaperDAO_Impl helper selected by kind.
public final class LiveWallpaperContinuationInvoker implements Function1 {
   public final LiveWallpaperDAO_Impl dao;

   public final int kind;

   public LiveWallpaperContinuationInvoker(LiveWallpaperDAO_Impl dao, int kind) {
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object argument) {
      // The argument type depends on kind: 0 needs a plain Continuation, any other value a
      // SQLiteConnection, else the cast throws.
      switch (this.kind) {
         case 0:
            return LiveWallpaperDAO_Impl.callDeleteAllData(this.dao, (Continuation)argument);
         default:
            return LiveWallpaperDAO_Impl.callGetFavorites(this.dao, (SQLiteConnection)argument);
      }
   }
}
