package com.landetor.core.dynamic_features.mellera.database;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs the argument-less {@link MelleRaDAO_Impl} block picked by {@code selector} with the
 * connection or continuation passed to {@link #invoke}.
 */
public final class DaoSimpleFunction implements Function1 {
  public final int selector;

  public final MelleRaDAO_Impl dao;

  public DaoSimpleFunction(MelleRaDAO_Impl dao, int selector) {
    this.selector = selector;
    this.dao = dao;
  }

  /**
   * The required argument type depends on selector. 1 needs a Continuation, while 0 and every
   * other value need an SQLiteConnection; a mismatch throws ClassCastException.
   */
  @Override
  public final Object invoke(Object arg) {
    switch (selector) {
      case 0:
        return MelleRaDAO_Impl.runGetAllCurrentFavoritesList(dao, (androidx.sqlite.SQLiteConnection) arg);
      case 1:
        return MelleRaDAO_Impl.runDeleteAllData(dao, (Continuation) arg);
      default:
        return MelleRaDAO_Impl.runGetFavorites(dao, (androidx.sqlite.SQLiteConnection) arg);
    }
  }
}
