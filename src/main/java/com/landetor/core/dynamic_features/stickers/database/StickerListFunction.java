/*
 * Packages a StickersDAO_Impl and an item list as a one-argument function; invoke hands the
 * transaction continuation it receives to a static DAO insert picked by variant: 0 for sticker
 * packs, 1 for category names, anything else for stickers.
 */
package com.landetor.core.dynamic_features.stickers.database;

import java.util.ArrayList;

import sqlite.TransactionContinuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerListFunction implements kotlin.jvm.functions.Function1 {
  // Selects which DAO operation invoke() runs.
  public final int variant;

  public final StickersDAO_Impl receiver;

  public final ArrayList items;

  public StickerListFunction(StickersDAO_Impl receiver, ArrayList items,
      int variant) {
    this.variant = variant;
    this.receiver = receiver;
    this.items = items;
  }

  @Override
  public final Object invoke(final Object input) {switch (variant) {
      case 0: {
        // The input must be a TransactionContinuation, or the cast throws ClassCastException
        // before the DAO runs.
        return StickersDAO_Impl.insertStickerPacks(receiver, items, (TransactionContinuation) input);
      }
      case 1: {
        return StickersDAO_Impl.insertCategoryNames(receiver, items, (TransactionContinuation) input);
      }
      default: {
        return StickersDAO_Impl.insertStickers(receiver, items, (TransactionContinuation) input);
      }
    }}
}
