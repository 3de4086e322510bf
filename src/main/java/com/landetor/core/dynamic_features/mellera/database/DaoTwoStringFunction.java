package com.landetor.core.dynamic_features.mellera.database;

import kotlin.jvm.functions.Function1;

/**
 * Runs the {@link MelleRaDAO_Impl} block picked by {@code selector} with two string
 * arguments on the connection passed to {@link #invoke}.
 */
public final class DaoTwoStringFunction implements Function1 {
  public final int selector;

  public final MelleRaDAO_Impl dao;

  public final String firstArg;

  public final String secondArg;

  public DaoTwoStringFunction(MelleRaDAO_Impl dao, String firstArg, String secondArg,
      int selector) {
    this.selector = selector;
    this.dao = dao;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  /**
   * firstArg and secondArg reach the block in that order, so swapping them changes the query.
   * Every nonzero selector runs runSearchCategoryNames.
   */
  @Override
  public final Object invoke(Object connection) {
    switch (selector) {
      case 0:
        return MelleRaDAO_Impl.runGetCategoryById(dao, firstArg, secondArg, (androidx.sqlite.SQLiteConnection) connection);
      default:
        return MelleRaDAO_Impl.runSearchCategoryNames(dao, firstArg, secondArg, (androidx.sqlite.SQLiteConnection) connection);
    }
  }
}
