package com.landetor.core.dynamic_features.mellera.database;

import com.landetor.core.dynamic_features.mellera.database.entity.MelleRaUnlockedCategories;

import kotlin.jvm.functions.Function1;

/**
 * Runs the {@link MelleRaDAO_Impl} block picked by {@code selector} for an unlocked
 * category on the connection passed to {@link #invoke}.
 */
public final class DaoUnlockedCategoriesFunction implements Function1 {
  public final int selector;

  public final MelleRaDAO_Impl dao;

  public final MelleRaUnlockedCategories categories;

  public DaoUnlockedCategoriesFunction(MelleRaDAO_Impl dao,
      MelleRaUnlockedCategories categories, int selector) {
    this.selector = selector;
    this.dao = dao;
    this.categories = categories;
  }

  /**
   * Only selector 0 runs runDeleteCategoryLockState; every other value runs
   * runInsertCategoryLockState.
   * The connection arrives per call, so one instance can run on different connections.
   */
  @Override
  public final Object invoke(Object connection) {
    switch (selector) {
      case 0:
        return MelleRaDAO_Impl.runDeleteCategoryLockState(dao, categories, (androidx.sqlite.SQLiteConnection) connection);
      default:
        return MelleRaDAO_Impl.runInsertCategoryLockState(dao, categories, (androidx.sqlite.SQLiteConnection) connection);
    }
  }
}
