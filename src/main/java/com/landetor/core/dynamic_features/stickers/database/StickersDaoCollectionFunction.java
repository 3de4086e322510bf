/*
 * Holds a StickersDAO_Impl and a transaction continuation fixed at construction; on each invoke it
 * passes the f_2 argument to fetchCategoryNames when variant is 0, or to fetchStickers for any
 * other variant, and returns the DAO result unchanged.
 */
package com.landetor.core.dynamic_features.stickers.database;

import sqlite.TransactionContinuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickersDaoCollectionFunction implements kotlin.jvm.functions.Function1 {
  // Selects which DAO operation invoke() runs.
  public final int variant;

  public final StickersDAO_Impl receiver;

  public final TransactionContinuation connection;

  public StickersDaoCollectionFunction(StickersDAO_Impl receiver,
      TransactionContinuation connection, int variant) {
    this.variant = variant;
    this.receiver = receiver;
    this.connection = connection;
  }

  @Override
  public final Object invoke(final Object input) {switch (variant) {
      case 0: {
        return StickersDAO_Impl.fetchCategoryNames(receiver, connection, (androidx.collection.f_2) input);
      }
      default: {
        return StickersDAO_Impl.fetchStickers(receiver, connection, (androidx.collection.f_2) input);
      }
    }}
}
