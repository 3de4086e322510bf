/*
 * Maps one integer index to a static no-argument helper across six DAO implementations, so a
 * single Function1 class can stand for thirty separate statements. The index is fixed at
 * construction. Each invoke casts its argument to S3.a_2, hands it to the chosen helper and
 * returns that helper's result untouched. Indexes are grouped by DAO in blocks that repeat one
 * order: set premium categories as rewarded, first category id for unlocking on video, unlocked
 * categories, and then all categories, featured categories and favorites where the DAO has them.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO_Impl;
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO_Impl;
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO_Impl;
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO_Impl;
import com.landetor.core.dynamic_features.stickers.database.StickersDAO_Impl;

import kotlin.jvm.functions.Function1;

// Runs a parameterless statement of one of the DAO implementations on the connection
// it is invoked with, selected by index.
public final class DaoCallDispatcher implements Function1 {
  public final int index;

  public DaoCallDispatcher(int index_) {
    index = index_;
  }

  @Override
  public final Object invoke(Object value) {
    // The index is copied to a local before the switch. The field is final, so every call on one
    // instance takes the same branch.
    int kind = index;
    // The cast happens before dispatch, so a wrong argument type throws ClassCastException
    // whatever the index.
    S3.a_2 connection = (S3.a_2) value;
    switch (kind) {
      // Indexes 0 to 2 cover the call screen DAO, which here exposes only the three shared
      // helpers.
      case 0:
        return CallScreenDAO_Impl.runSetPremiumCatsAsRewarded(connection);
      case 1:
        return CallScreenDAO_Impl.runGetFirstCatIdForUnlockingOnVideo(connection);
      case 2:
        return CallScreenDAO_Impl.runGetUnlockedCategories(connection);
      // Each six-wide block starting at 3, 9, 15 and 21 belongs to one DAO. For example, index 13
      // is 9 + 4, the fifth helper of the live wallpaper block, featured categories.
      case 3:
        return MelleRaDAO_Impl.runSetPremiumCatsAsRewarded(connection);
      case 4:
        return MelleRaDAO_Impl.runGetFirstCatIdForUnlockingOnVideo(connection);
      case 5:
        return MelleRaDAO_Impl.runGetUnlockedCategories(connection);
      case 6:
        return MelleRaDAO_Impl.runGetAllCategories(connection);
      case 7:
        return MelleRaDAO_Impl.runGetFeaturedCategories(connection);
      case 8:
        return MelleRaDAO_Impl.runGetFavorites(connection);
      case 9:
        return LiveWallpaperDAO_Impl.runSetPremiumCatsAsRewarded(connection);
      case 10:
        return LiveWallpaperDAO_Impl.runGetFirstCatIdForUnlockingOnVideo(connection);
      case 11:
        return LiveWallpaperDAO_Impl.runGetUnlockedCategories(connection);
      case 12:
        return LiveWallpaperDAO_Impl.runGetAllCategories(connection);
      case 13:
        return LiveWallpaperDAO_Impl.runGetFeaturedCategories(connection);
      case 14:
        return LiveWallpaperDAO_Impl.runGetFavorites(connection);
      case 15:
        return RingtonesDAO_Impl.runSetPremiumCatsAsRewarded(connection);
      case 16:
        return RingtonesDAO_Impl.runGetFirstCatIdForUnlockingOnVideo(connection);
      case 17:
        return RingtonesDAO_Impl.runGetUnlockedCategories(connection);
      case 18:
        return RingtonesDAO_Impl.runGetAllCategories(connection);
      case 19:
        return RingtonesDAO_Impl.runGetFeaturedCategories(connection);
      case 20:
        return RingtonesDAO_Impl.runGetFavorites(connection);
      case 21:
        return SleepMusicDAO_Impl.runSetPremiumCatsAsRewarded(connection);
      case 22:
        return SleepMusicDAO_Impl.runGetFirstCatIdForUnlockingOnVideo(connection);
      case 23:
        return SleepMusicDAO_Impl.runGetUnlockedCategories(connection);
      case 24:
        return SleepMusicDAO_Impl.runGetAllCategories(connection);
      case 25:
        return SleepMusicDAO_Impl.runGetFeaturedCategories(connection);
      case 26:
        return SleepMusicDAO_Impl.runGetFavorites(connection);
      case 27:
        return StickersDAO_Impl.runSetPremiumCatsAsRewarded(connection);
      case 28:
        return StickersDAO_Impl.runGetFirstCatIdForUnlockingOnVideo(connection);
      // Any index from 29 upward, and any negative one, reaches the stickers unlocked-categories
      // query. A new helper therefore needs its own case, because appending it as 30 would still
      // land here.
      default:
        return StickersDAO_Impl.runGetUnlockedCategories(connection);
    }
  }
}
