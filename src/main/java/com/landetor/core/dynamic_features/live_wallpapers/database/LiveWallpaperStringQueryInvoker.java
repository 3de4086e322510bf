/*
 * Binds a DAO and two strings so that a caller holding only a SQLiteConnection can run one of two
 * LiveWallpaperDAO_Impl queries. invoke passes both strings, in constructor order, together with
 * the connection to the helper chosen by kind.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Dispatches to the LiveWallpaperDAO_Impl helper selected by kind.
public final class LiveWallpaperStringQueryInvoker implements Function1 {
   public final LiveWallpaperDAO_Impl dao;

   public final String firstArg;

   public final int kind;

   public final String secondArg;

   public LiveWallpaperStringQueryInvoker(LiveWallpaperDAO_Impl dao, String firstArg, String secondArg, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object argument) {
      // Only 0 runs the category-name search. Every other value, including negatives, runs the
      // get-by-id helper. The argument must be a SQLiteConnection.
      switch (this.kind) {
         case 0:
            return LiveWallpaperDAO_Impl.callSearchCategoryNames(this.dao, this.firstArg, this.secondArg, (SQLiteConnection)argument);
         default:
            return LiveWallpaperDAO_Impl.callGetCategoryById(this.dao, this.firstArg, this.secondArg, (SQLiteConnection)argument);
      }
   }
}
