/*
 * Turns one callScreenId into a deferred DAO call. invoke takes the connection, casts it and hands
 * the bound id to the query, delete, count or update helper that caseIndex picks.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import transaction.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class CallScreenIdQuery implements Function1 {
  public final int caseIndex;
  public final CallScreenDAO_Impl dao;
  /**
   * Fixed at construction and passed unchanged to whichever helper runs.
   */
  public final String callScreenId;

  public CallScreenIdQuery(CallScreenDAO_Impl dao, String callScreenId, int caseIndex) {
    this.caseIndex = caseIndex;
    this.dao = dao;
    this.callScreenId = callScreenId;
  }

  @Override
  public final Object invoke(Object _connection) {
    // caseIndex selects which id-based DAO call to run
    switch(this.caseIndex) {
      case 0:
      {
        TransactionContinuation _connection2 = (TransactionContinuation) _connection;
        return CallScreenDAO_Impl.queryByCallScreenId(this.dao, this.callScreenId, _connection2);
      }
      case 1:
      {
        TransactionContinuation _connection3 = (TransactionContinuation) _connection;
        return CallScreenDAO_Impl.deleteByCallScreenId(this.dao, this.callScreenId, _connection3);
      }
      case 2:
      {
        TransactionContinuation _connection4 = (TransactionContinuation) _connection;
        // The result comes back as Object, so callers must know from caseIndex which type to
        // expect.
        return CallScreenDAO_Impl.countByCallScreenId(this.dao, this.callScreenId, _connection4);
      }
      // Index 3 and above, and any negative index, all run the update.
      default:
      {
        TransactionContinuation _connection5 = (TransactionContinuation) _connection;
        return CallScreenDAO_Impl.updateByCallScreenId(this.dao, this.callScreenId, _connection5);
      }
    }
  }
}
