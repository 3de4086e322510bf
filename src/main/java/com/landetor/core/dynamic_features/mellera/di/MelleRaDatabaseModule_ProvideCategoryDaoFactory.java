package com.landetor.core.dynamic_features.mellera.di;

import javax.inject.Provider;

import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO;
import com.landetor.core.dynamic_features.mellera.database.MelleRaDatabase;

import dagger.internal.Preconditions;

/**
 * Supplies the MelleRaDAO from the module's provideCategoryDao. It draws the database from
 * its provider on each get().
 */
public final class MelleRaDatabaseModule_ProvideCategoryDaoFactory implements Provider {
  private final MelleRaDatabaseModule module;

  private final Provider melleRaDatabaseProvider;

  public MelleRaDatabaseModule_ProvideCategoryDaoFactory(
      MelleRaDatabaseModule module,
      Provider melleRaDatabaseProvider) {
    this.module = module;
    this.melleRaDatabaseProvider = melleRaDatabaseProvider;
  }

  @Override
  public MelleRaDAO get() {
    return provideCategoryDao(module, (MelleRaDatabase) melleRaDatabaseProvider.get());
  }

  public static MelleRaDatabaseModule_ProvideCategoryDaoFactory create(
      MelleRaDatabaseModule module,
      Provider melleRaDatabaseProvider) {
    return new MelleRaDatabaseModule_ProvideCategoryDaoFactory(module, melleRaDatabaseProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNull before it is returned. This static
   * form lets callers pass the module and the database directly, without a provider.
   */
  public static MelleRaDAO provideCategoryDao(MelleRaDatabaseModule instance,
      MelleRaDatabase melleRaDatabase) {
    MelleRaDAO melleRaDAO = instance.provideCategoryDao(melleRaDatabase);
    Preconditions.checkNotNull(melleRaDAO);
    return melleRaDAO;
  }
}
