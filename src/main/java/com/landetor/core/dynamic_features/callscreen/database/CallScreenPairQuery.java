/*
 * Binds two string keys to one CallScreenDAO_Impl. On invoke it runs either the two-key query or
 * the two-key update on the given connection.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import transaction.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class CallScreenPairQuery implements Function1 {
  public final int caseIndex;
  public final CallScreenDAO_Impl dao;
  /**
   * Both helpers receive firstKey and secondKey in this order, so swapping them at construction
   * changes which key each helper gets.
   */
  public final String firstKey;
  public final String secondKey;

  public CallScreenPairQuery(CallScreenDAO_Impl dao, String firstKey, String secondKey, int caseIndex) {
    this.caseIndex = caseIndex;
    this.dao = dao;
    this.firstKey = firstKey;
    this.secondKey = secondKey;
  }

  @Override
  public final Object invoke(Object _connection) {
    // caseIndex selects which two-key DAO call to run
    switch(this.caseIndex) {
      case 0:
      {
        TransactionContinuation _connection2 = (TransactionContinuation) _connection;
        return CallScreenDAO_Impl.queryByKeys(this.dao, this.firstKey, this.secondKey, _connection2);
      }
      // Every caseIndex except 0 runs the update.
      default:
      {
        TransactionContinuation _connection3 = (TransactionContinuation) _connection;
        return CallScreenDAO_Impl.updateByKeys(this.dao, this.firstKey, this.secondKey, _connection3);
      }
    }
  }
}
