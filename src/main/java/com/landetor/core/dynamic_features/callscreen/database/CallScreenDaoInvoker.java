/*
 * Captures a DAO, a raw ArrayList and a kind code. On invoke it casts the single argument to
 * S3.a_2 and passes all four values to one of CallScreenDAO_Impl's bulk insert helpers, returning
 * that helper's result.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Runs one of the DAO's list helpers on the connection it is invoked with, selected by kind.
public final class CallScreenDaoInvoker implements Function1 {
  public final int kind;

  public final CallScreenDAO_Impl dao;

  public final ArrayList items;

  public CallScreenDaoInvoker(CallScreenDAO_Impl theDao,
      ArrayList theItems, int kind_) {
    kind = kind_;
    dao = theDao;
    items = theItems;
  }

  @Override
  public final Object invoke(Object value) {
    // Kind 0 inserts category names and 1 inserts categories. Any other value, for example 2 or
    // -1, inserts call screens. The raw list is passed as it stands in every branch.
    switch (kind) {
      case 0: {
        ArrayList list = items;
        S3.a_2 connection = (S3.a_2) value;
        return CallScreenDAO_Impl.runInsertAllCategoryNames(dao, list, connection);
      }
      case 1: {
        ArrayList list = items;
        S3.a_2 connection = (S3.a_2) value;
        return CallScreenDAO_Impl.runInsertAllCategories(dao, list, connection);
      }
      default: {
        ArrayList list = items;
        S3.a_2 connection = (S3.a_2) value;
        return CallScreenDAO_Impl.runInsertAllCallScreens(dao, list, connection);
      }
    }
  }
}
