package com.landetor.core.dynamic_features.mellera.database;

import com.landetor.core.dynamic_features.mellera.database.entity.SongFavorites;

import kotlin.jvm.functions.Function1;

/**
 * Runs the {@link MelleRaDAO_Impl} block picked by {@code selector} for a song favorite
 * on the connection passed to {@link #invoke}.
 */
public final class DaoSongFavoritesFunction implements Function1 {
  public final int selector;

  public final MelleRaDAO_Impl dao;

  public final SongFavorites favorites;

  public DaoSongFavoritesFunction(MelleRaDAO_Impl dao, SongFavorites favorites,
      int selector) {
    this.selector = selector;
    this.dao = dao;
    this.favorites = favorites;
  }

  /**
   * Only selector 0 runs runInsertFavoriteSong; any other value runs runDeleteFavoriteSong with the
   * same favorite. connection must be an SQLiteConnection or the cast throws.
   */
  @Override
  public final Object invoke(Object connection) {
    switch (selector) {
      case 0:
        return MelleRaDAO_Impl.runInsertFavoriteSong(dao, favorites, (androidx.sqlite.SQLiteConnection) connection);
      default:
        return MelleRaDAO_Impl.runDeleteFavoriteSong(dao, favorites, (androidx.sqlite.SQLiteConnection) connection);
    }
  }
}
