/*
 * Runs one of two CallScreenDAO_Impl actions that take no bound values. Depending on caseIndex,
 * the argument to invoke serves either as a coroutine Continuation or as a connection.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import transaction.TransactionContinuation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CallScreenSuspendAction implements Function1 {
  public final int caseIndex;
  public final CallScreenDAO_Impl dao;

  public CallScreenSuspendAction(CallScreenDAO_Impl dao, int caseIndex) {
    this.caseIndex = caseIndex;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object _cont) {
    // case 0 receives a continuation, the rest a connection
    switch(this.caseIndex) {
      case 0:
      {
        // A connection passed here fails the cast with ClassCastException.
        return CallScreenDAO_Impl.runSuspendAction(this.dao, (Continuation) _cont);
      }
      // Every index other than 0 casts to a connection.
      default:
      {
        TransactionContinuation _connection = (TransactionContinuation) _cont;
        return CallScreenDAO_Impl.runConnectionAction(this.dao, _connection);
      }
    }
  }
}
