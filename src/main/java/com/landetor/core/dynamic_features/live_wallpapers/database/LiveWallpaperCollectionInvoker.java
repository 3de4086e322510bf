package com.landetor.core.dynamic_features.live_wallpapers.database;

import ads.inmobi.TransactionContinuation;

import kotlin.jvm.functions.Function1;

// Dispatches to the LiveWallpaperDAO_Impl helper selected by kind.
public final class LiveWallpaperCollectionInvoker implements Function1 {
   public final TransactionContinuation continuation;

   public final LiveWallpaperDAO_Impl dao;

   public final int kind;

   public LiveWallpaperCollectionInvoker(LiveWallpaperDAO_Impl dao, TransactionContinuation continuation, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object argument) {
      // 0 and 1 pick the categories and favorites fetches; any other value, including a negative
      // one, runs the unlocked-categories fetch.
      switch (this.kind) {
         case 0:
            // The stored continuation is passed along with the argument, which must be an
            // androidx.collection.f_2 or the cast throws.
            return LiveWallpaperDAO_Impl.runFetchCategories(this.dao, this.continuation, (androidx.collection.f_2)argument);
         case 1:
            return LiveWallpaperDAO_Impl.runFetchFavorites(this.dao, this.continuation, (androidx.collection.f_2)argument);
         default:
            return LiveWallpaperDAO_Impl.runFetchUnlockedCategories(this.dao, this.continuation, (androidx.collection.f_2)argument);
      }
   }
}
