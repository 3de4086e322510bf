/*
 * Binds a StickersDAO_Impl and a string key into a function that, given a transaction
 * continuation, runs selectByCategoryId when variant is 0 or deleteByCategoryId for any other
 * variant, and returns the DAO result unchanged.
 */
package com.landetor.core.dynamic_features.stickers.database;

import sqlite.TransactionContinuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StringKeyFunction implements kotlin.jvm.functions.Function1 {
  // Selects which DAO operation invoke() runs.
  public final int variant;

  public final StickersDAO_Impl receiver;

  public final String key;

  public StringKeyFunction(StickersDAO_Impl receiver, String key, int variant) {
    this.variant = variant;
    this.receiver = receiver;
    this.key = key;
  }

  @Override
  public final Object invoke(final Object input) {switch (variant) {
      case 0: {
        return StickersDAO_Impl.selectByCategoryId(receiver, key, (TransactionContinuation) input);
      }
      default: {
        return StickersDAO_Impl.deleteByCategoryId(receiver, key, (TransactionContinuation) input);
      }
    }}
}
