/*
 * Wraps a favorites insert or delete as a Function1. The DAO and the CallScreenFavorites row are
 * bound at construction, and invoke receives the connection to run the write on.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites;

import transaction.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class CallScreenFavoritesWrite implements Function1 {
  public final int caseIndex;
  public final CallScreenDAO_Impl dao;
  /**
   * Both branches use this field, so one instance always writes the same row.
   */
  public final CallScreenFavorites favorites;

  public CallScreenFavoritesWrite(CallScreenDAO_Impl dao, CallScreenFavorites favorites, int caseIndex) {
    this.caseIndex = caseIndex;
    this.dao = dao;
    this.favorites = favorites;
  }

  @Override
  public final Object invoke(Object _connection) {
    // caseIndex selects which favorites write to run
    switch(this.caseIndex) {
      case 0:
      {
        CallScreenFavorites favorites = this.favorites;
        // Any argument that is not a TransactionContinuation fails here with ClassCastException.
        TransactionContinuation _connection2 = (TransactionContinuation) _connection;
        return CallScreenDAO_Impl.insertFavorite(this.dao, favorites, _connection2);
      }
      // Any caseIndex other than 0, including negative values, deletes instead of inserting.
      default:
      {
        CallScreenFavorites favorites2 = this.favorites;
        TransactionContinuation _connection3 = (TransactionContinuation) _connection;
        return CallScreenDAO_Impl.deleteFavorite(this.dao, favorites2, _connection3);
      }
    }
  }
}
