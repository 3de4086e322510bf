/*
 * Wraps one DAO, one CallScreenUnlockedCategories value and a kind code into a Function1. A caller
 * can later pass it a single argument, and the stored entity is then inserted or deleted through
 * CallScreenDAO_Impl's static helpers. The helper's return value is passed back unchanged.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories;

import kotlin.jvm.functions.Function1;

// Runs one of the DAO's unlocked-category helpers on the connection it is invoked with, selected by kind.
public final class CallScreenCategoryInvoker implements Function1 {
  public final int kind;

  public final CallScreenDAO_Impl dao;

  public final CallScreenUnlockedCategories categories;

  public CallScreenCategoryInvoker(CallScreenDAO_Impl theDao,
      CallScreenUnlockedCategories theCategories, int kind_) {
    kind = kind_;
    dao = theDao;
    categories = theCategories;
  }

  @Override
  public final Object invoke(Object value) {
    // Kind 0 selects the insert helper. Every other value, including negatives, falls to the
    // delete helper, so an unexpected code deletes rather than failing.
    switch (kind) {
      case 0: {
        CallScreenUnlockedCategories unlocked = categories;
        // If the argument is not an S3.a_2, this cast throws ClassCastException before the DAO is
        // touched.
        S3.a_2 connection = (S3.a_2) value;
        return CallScreenDAO_Impl.runInsertUnlockedCategory(dao, unlocked, connection);
      }
      default: {
        CallScreenUnlockedCategories unlocked = categories;
        S3.a_2 connection = (S3.a_2) value;
        return CallScreenDAO_Impl.runDeleteUnlockedCategory(dao, unlocked, connection);
      }
    }
  }
}
