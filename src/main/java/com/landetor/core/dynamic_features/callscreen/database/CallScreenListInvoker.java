/*
 * Holds a DAO, a list and a kind code. Invoke treats its argument as a kotlin Continuation,
 * forwards the list and the continuation to a CallScreenDAO_Impl helper, and returns whatever that
 * helper returns.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Runs one of the DAO's suspending list helpers with the continuation it is invoked with, selected by kind.
public final class CallScreenListInvoker implements Function1 {
  public final int kind;

  public final CallScreenDAO_Impl dao;

  public final List items;

  public CallScreenListInvoker(CallScreenDAO_Impl theDao, List theItems,
      int kind_) {
    kind = kind_;
    dao = theDao;
    items = theItems;
  }

  @Override
  public final Object invoke(Object value) {
    // Kind 0 marks the listed categories as featured; any other value reorders categories using
    // the same list.
    switch (kind) {
      case 0: {
        List list = items;
        // Unlike the sibling invokers, this one needs a Continuation as its argument rather than
        // an S3.a_2, or the cast throws.
        Continuation continuation = (Continuation) value;
        return CallScreenDAO_Impl.runSetCategoriesAsFeatured(dao, list, continuation);
      }
      default: {
        List list = items;
        Continuation continuation = (Continuation) value;
        return CallScreenDAO_Impl.runReorderCats(dao, list, continuation);
      }
    }
  }
}
