package com.landetor.core.dynamic_features.mellera.network;

import di.Provider2;

import android.content.Context;

import app.common.ContentManager;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository;
import com.landetor.core.dynamic_features.mellera.network.parser.MelleRaParser;

/**
 * Builds a MelleRaDataProcessor from five providers. Each get() constructs a new processor
 * and queries every provider once.
 */
public final class MelleRaDataProcessor_Factory implements Provider2 {
  private final Provider2 contextProvider;

  private final Provider2 utilsProvider;

  private final Provider2 decryptionHelperProvider;

  private final Provider2 melleRaParserProvider;

  private final Provider2 melleRaRepositoryProvider;

  /**
   * All five parameters share the type Provider2, so argument order is checked only by the casts
   * in get(). Keep the order as context, utils, decryption helper, parser, repository.
   */
  public MelleRaDataProcessor_Factory(Provider2 contextProvider,
      Provider2 utilsProvider,
      Provider2 decryptionHelperProvider,
      Provider2 melleRaParserProvider,
      Provider2 melleRaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.melleRaParserProvider = melleRaParserProvider;
    this.melleRaRepositoryProvider = melleRaRepositoryProvider;
  }

  @Override
  public MelleRaDataProcessor get() {
    // A provider yielding the wrong type throws ClassCastException here rather than when the
    // factory is wired.
    return newInstance((Context) contextProvider.get(), (ContentManager) utilsProvider.get(),
        (DecryptionHelper) decryptionHelperProvider.get(),
        (MelleRaParser) melleRaParserProvider.get(),
        (MelleRaRepository) melleRaRepositoryProvider.get());
  }

  public static MelleRaDataProcessor_Factory create(Provider2 contextProvider,
      Provider2 utilsProvider,
      Provider2 decryptionHelperProvider,
      Provider2 melleRaParserProvider,
      Provider2 melleRaRepositoryProvider) {
    return new MelleRaDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, melleRaParserProvider, melleRaRepositoryProvider);
  }

  public static MelleRaDataProcessor newInstance(Context context, ContentManager utils,
      DecryptionHelper decryptionHelper, MelleRaParser melleRaParser,
      MelleRaRepository melleRaRepository) {
    return new MelleRaDataProcessor(context, utils, decryptionHelper, melleRaParser, melleRaRepository);
  }
}
