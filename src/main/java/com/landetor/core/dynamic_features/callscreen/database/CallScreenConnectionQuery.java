/*
 * Adapts the relation fetchers of CallScreenDAO_Impl to the Function1 shape. The DAO and a
 * TransactionContinuation are fixed at construction. Each invoke passes its single argument, cast
 * to androidx.collection.f_2, to one static fetcher that caseIndex picks.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import transaction.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class CallScreenConnectionQuery implements Function1 {
  public final int caseIndex;
  public final CallScreenDAO_Impl dao;
  /**
   * Captured once, so every invoke of one instance uses this same connection.
   */
  public final TransactionContinuation connection;

  public CallScreenConnectionQuery(CallScreenDAO_Impl dao, TransactionContinuation connection, int caseIndex) {
    this.caseIndex = caseIndex;
    this.dao = dao;
    this.connection = connection;
  }

  @Override
  public final Object invoke(Object _cmp) {
    // caseIndex selects which relation is fetched into the given map
    switch(this.caseIndex) {
      case 0:
      {
        TransactionContinuation connection = this.connection;
        // The cast fails with ClassCastException if the caller passes anything other than an f_2.
        androidx.collection.f_2 _cmp2 = (androidx.collection.f_2) _cmp;
        return CallScreenDAO_Impl.fetchCategoryNameRelation(this.dao, connection, _cmp2);
      }
      case 1:
      {
        TransactionContinuation connection2 = this.connection;
        androidx.collection.f_2 _cmp3 = (androidx.collection.f_2) _cmp;
        return CallScreenDAO_Impl.fetchCallScreenRelation(this.dao, connection2, _cmp3);
      }
      // Every index other than 0 and 1, negative ones included, lands here and fetches the
      // favorite relation.
      default:
      {
        TransactionContinuation connection3 = this.connection;
        androidx.collection.f_2 _cmp4 = (androidx.collection.f_2) _cmp;
        return CallScreenDAO_Impl.fetchFavoriteRelation(this.dao, connection3, _cmp4);
      }
    }
  }
}
