package com.landetor.core.dynamic_features.mellera.database;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs the {@link MelleRaDAO_Impl} block picked by {@code selector} with a list argument
 * on the connection passed to {@link #invoke}.
 */
public final class DaoListArgFunction implements Function1 {
  public final int selector;

  public final MelleRaDAO_Impl dao;

  public final ArrayList list;

  public DaoListArgFunction(MelleRaDAO_Impl dao, ArrayList list, int selector) {
    this.selector = selector;
    this.dao = dao;
    this.list = list;
  }

  /**
   * Any selector other than 0 or 1 falls through to runInsertAllSongs. A connection that is not an
   * SQLiteConnection makes the cast throw ClassCastException.
   */
  @Override
  public final Object invoke(Object connection) {
    switch (selector) {
      case 0:
        return MelleRaDAO_Impl.runInsertAllCategories(dao, list, (androidx.sqlite.SQLiteConnection) connection);
      case 1:
        return MelleRaDAO_Impl.runInsertAllCategoryNames(dao, list, (androidx.sqlite.SQLiteConnection) connection);
      default:
        return MelleRaDAO_Impl.runInsertAllSongs(dao, list, (androidx.sqlite.SQLiteConnection) connection);
    }
  }
}
