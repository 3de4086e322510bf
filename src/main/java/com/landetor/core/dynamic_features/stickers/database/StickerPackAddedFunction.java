/*
 * Binds a StickersDAO_Impl and one StickerPackAdded row into a function that, given a transaction
 * continuation, inserts the row when variant is 0 and deletes it for any other variant, returning
 * whatever the DAO call returns.
 */
package com.landetor.core.dynamic_features.stickers.database;

import com.landetor.core.dynamic_features.stickers.database.entity.StickerPackAdded;

import sqlite.TransactionContinuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerPackAddedFunction implements kotlin.jvm.functions.Function1 {
  // Selects which DAO operation invoke() runs.
  public final int variant;

  public final StickersDAO_Impl receiver;

  public final StickerPackAdded packAdded;

  public StickerPackAddedFunction(StickersDAO_Impl receiver, StickerPackAdded packAdded,
      int variant) {
    this.variant = variant;
    this.receiver = receiver;
    this.packAdded = packAdded;
  }

  @Override
  public final Object invoke(final Object input) {switch (variant) {
      case 0: {
        return StickersDAO_Impl.insertPackAdded(receiver, packAdded, (TransactionContinuation) input);
      }
      // Every variant other than 0, negative ones included, deletes.
      default: {
        return StickersDAO_Impl.deletePackAdded(receiver, packAdded, (TransactionContinuation) input);
      }
    }}
}
