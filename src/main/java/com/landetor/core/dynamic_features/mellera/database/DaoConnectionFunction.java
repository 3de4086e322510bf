package com.landetor.core.dynamic_features.mellera.database;

import kotlin.jvm.functions.Function1;

/**
 * Runs the {@link MelleRaDAO_Impl} block picked by {@code selector} on a stored connection
 * with the collection passed to {@link #invoke}.
 */
public final class DaoConnectionFunction implements Function1 {
  public final int selector;

  public final MelleRaDAO_Impl dao;

  /**
   * The connection is fixed at construction and invoke supplies the collection, the reverse of the
   * other DAO function classes.
   */
  public final sqlite.TransactionContinuation connection;

  public DaoConnectionFunction(MelleRaDAO_Impl dao, sqlite.TransactionContinuation connection,
      int selector) {
    this.selector = selector;
    this.dao = dao;
    this.connection = connection;
  }

  /**
   * Every selector above 1, and every negative one, runs fetchBatch. p0 must be of the cast
   * collection type or invoke throws.
   */
  @Override
  public final Object invoke(Object p0) {
    switch (selector) {
      case 0:
        return MelleRaDAO_Impl.readBatch(dao, connection, (androidx.collection.f_2) p0);
      case 1:
        return MelleRaDAO_Impl.loadBatch(dao, connection, (androidx.collection.f_2) p0);
      default:
        return MelleRaDAO_Impl.fetchBatch(dao, connection, (androidx.collection.f_2) p0);
    }
  }
}
