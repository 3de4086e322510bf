/*
 * Binds a StickersDAO_Impl and one StickerUnlockedCategories value into a function that, given a
 * transaction continuation, inserts that value when variant is 0 and deletes it for any other
 * variant, and returns the DAO result unchanged.
 */
package com.landetor.core.dynamic_features.stickers.database;

import com.landetor.core.dynamic_features.stickers.database.entity.StickerUnlockedCategories;

import sqlite.TransactionContinuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnlockedCategoriesFunction implements kotlin.jvm.functions.Function1 {
  // Selects which DAO operation invoke() runs.
  public final int variant;

  public final StickersDAO_Impl receiver;

  public final StickerUnlockedCategories categories;

  public UnlockedCategoriesFunction(StickersDAO_Impl receiver,
      StickerUnlockedCategories categories, int variant) {
    this.variant = variant;
    this.receiver = receiver;
    this.categories = categories;
  }

  @Override
  public final Object invoke(final Object input) {switch (variant) {
      case 0: {
        return StickersDAO_Impl.insertUnlockedCategory(receiver, categories, (TransactionContinuation) input);
      }
      default: {
        // Any variant other than 0 reaches this branch, so an unexpected variant deletes rather
        // than inserts.
        return StickersDAO_Impl.deleteUnlockedCategory(receiver, categories, (TransactionContinuation) input);
      }
    }}
}
