/*
 * Routes a count and a string key to the static runKeyedQuery of one of six DAO implementations,
 * along with the connection that invoke receives. No DAO instance is held, so the call depends
 * only on the two bound values and the connection. Index 0 selects CallScreenDAO_Impl, 1
 * MelleRaDAO_Impl, 2 LiveWallpaperDAO_Impl, 3 RingtonesDAO_Impl, 4 SleepMusicDAO_Impl, and any
 * other value WallpapersDAO_Impl.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO_Impl;
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO_Impl;
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO_Impl;
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO_Impl;
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO_Impl;

import transaction.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class CallScreenKeyedQuery implements Function1 {
  public final int caseIndex;
  /**
   * count and key reach the chosen DAO unchanged and in this order, and this class checks neither
   * of them.
   */
  public final int count;
  public final String key;

  public CallScreenKeyedQuery(int count, String key, int caseIndex) {
    this.caseIndex = caseIndex;
    this.count = count;
    this.key = key;
  }

  @Override
  public final Object invoke(Object _connection) {
    // caseIndex selects which DAO runs the query
    switch(this.caseIndex) {
      case 0:
      {
        // A connection of the wrong type fails the cast before any DAO is called.
        TransactionContinuation _connection2 = (TransactionContinuation) _connection;
        return CallScreenDAO_Impl.runKeyedQuery(this.count, this.key, _connection2);
      }
      case 1:
      {
        TransactionContinuation _connection3 = (TransactionContinuation) _connection;
        return MelleRaDAO_Impl.runKeyedQuery(this.count, this.key, _connection3);
      }
      case 2:
      {
        TransactionContinuation _connection4 = (TransactionContinuation) _connection;
        return LiveWallpaperDAO_Impl.runKeyedQuery(this.count, this.key, _connection4);
      }
      case 3:
      {
        TransactionContinuation _connection5 = (TransactionContinuation) _connection;
        return RingtonesDAO_Impl.runKeyedQuery(this.count, this.key, _connection5);
      }
      case 4:
      {
        TransactionContinuation _connection6 = (TransactionContinuation) _connection;
        return SleepMusicDAO_Impl.runKeyedQuery(this.count, this.key, _connection6);
      }
      // Reached by index 5 and by every index outside 0 to 4, so any such index still returns a
      // wallpaper result.
      default:
      {
        TransactionContinuation _connection7 = (TransactionContinuation) _connection;
        return WallpapersDAO_Impl.runKeyedQuery(this.count, this.key, _connection7);
      }
    }
  }
}
