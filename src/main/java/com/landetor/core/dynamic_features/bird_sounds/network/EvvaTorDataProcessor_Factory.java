package com.landetor.core.dynamic_features.bird_sounds.network;

import inject.Provider2;

import android.content.Context;

import app.common.ContentManager;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository;
import com.landetor.core.dynamic_features.bird_sounds.network.parser.EvvaTorParser;

/**
 * Builds a EvvaTorDataProcessor from five providers. Nothing is cached, so every get()
 * constructs a new processor and asks each provider again.
 */
public final class EvvaTorDataProcessor_Factory implements Provider2 {
  private final Provider2 contextProvider;

  private final Provider2 utilsProvider;

  private final Provider2 decryptionHelperProvider;

  private final Provider2 evvaTorParserProvider;

  private final Provider2 evvaTorRepositoryProvider;

  public EvvaTorDataProcessor_Factory(Provider2 contextProvider,
      Provider2 utilsProvider, Provider2 decryptionHelperProvider,
      Provider2 evvaTorParserProvider,
      Provider2 evvaTorRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.evvaTorParserProvider = evvaTorParserProvider;
    this.evvaTorRepositoryProvider = evvaTorRepositoryProvider;
  }

  @Override
  public EvvaTorDataProcessor get() {
    // Each cast requires its provider to return the named type. A wrong binding fails here with
    // ClassCastException, not when the factory is wired. utilsProvider must supply a
    // ContentManager.
    return newInstance((Context) contextProvider.get(), (ContentManager) utilsProvider.get(), (DecryptionHelper) decryptionHelperProvider.get(), (EvvaTorParser) evvaTorParserProvider.get(), (EvvaTorRepository) evvaTorRepositoryProvider.get());
  }

  public static EvvaTorDataProcessor_Factory create(Provider2 contextProvider,
      Provider2 utilsProvider, Provider2 decryptionHelperProvider,
      Provider2 evvaTorParserProvider,
      Provider2 evvaTorRepositoryProvider) {
    return new EvvaTorDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, evvaTorParserProvider, evvaTorRepositoryProvider);
  }

  /**
   * The argument order must match the EvvaTorDataProcessor constructor.
   */
  public static EvvaTorDataProcessor newInstance(Context context, ContentManager utils,
      DecryptionHelper decryptionHelper, EvvaTorParser evvaTorParser,
      EvvaTorRepository evvaTorRepository) {
    return new EvvaTorDataProcessor(context, utils, decryptionHelper, evvaTorParser, evvaTorRepository);
  }
}
