package com.landetor.core.dynamic_features.mellera.database;

import kotlin.jvm.functions.Function1;

/**
 * Runs the {@link MelleRaDAO_Impl} block picked by {@code selector} with a string argument
 * on the connection passed to {@link #invoke}.
 */
public final class DaoStringFunction implements Function1 {
  public final int selector;

  public final MelleRaDAO_Impl dao;

  public final String key;

  public DaoStringFunction(MelleRaDAO_Impl dao, String key, int selector) {
    this.selector = selector;
    this.dao = dao;
    this.key = key;
  }

  /**
   * Selectors 0 to 6 each pick a named block. Any other value, including negatives, runs runSearchSongs.
   * connection must be an SQLiteConnection or the cast throws.
   */
  @Override
  public final Object invoke(Object connection) {
    switch (selector) {
      case 0:
        return MelleRaDAO_Impl.runGetAllCategories(dao, key, (androidx.sqlite.SQLiteConnection) connection);
      case 1:
        return MelleRaDAO_Impl.runGetSingleSongById(dao, key, (androidx.sqlite.SQLiteConnection) connection);
      case 2:
        return MelleRaDAO_Impl.runGetAllCurrentSongsByCatId(dao, key, (androidx.sqlite.SQLiteConnection) connection);
      case 3:
        return MelleRaDAO_Impl.runGetMPCategories(dao, key, (androidx.sqlite.SQLiteConnection) connection);
      case 4:
        return MelleRaDAO_Impl.runGetAllSongsById(dao, key, (androidx.sqlite.SQLiteConnection) connection);
      case 5:
        return MelleRaDAO_Impl.runGetSingleSongByUrl(dao, key, (androidx.sqlite.SQLiteConnection) connection);
      case 6:
        return MelleRaDAO_Impl.runGetCurrentSongById(dao, key, (androidx.sqlite.SQLiteConnection) connection);
      default:
        return MelleRaDAO_Impl.runSearchSongs(dao, key, (androidx.sqlite.SQLiteConnection) connection);
    }
  }
}
