package com.landetor.core.dynamic_features.bird_sounds.network;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.utils.Utils;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository;
import com.landetor.core.dynamic_features.bird_sounds.network.parser.EvvaTorParser;

/**
 * Builds a EvvaTorDataProcessor from five providers. Nothing is cached, so every get()
 * constructs a new processor and asks each provider again.
 */
public final class EvvaTorDataProcessor_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider utilsProvider;

  private final Provider decryptionHelperProvider;

  private final Provider evvaTorParserProvider;

  private final Provider evvaTorRepositoryProvider;

  public EvvaTorDataProcessor_Factory(Provider contextProvider,
      Provider utilsProvider, Provider decryptionHelperProvider,
      Provider evvaTorParserProvider,
      Provider evvaTorRepositoryProvider) {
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
    // Utils.
    return newInstance((Context) contextProvider.get(), (Utils) utilsProvider.get(), (DecryptionHelper) decryptionHelperProvider.get(), (EvvaTorParser) evvaTorParserProvider.get(), (EvvaTorRepository) evvaTorRepositoryProvider.get());
  }

  public static EvvaTorDataProcessor_Factory create(Provider contextProvider,
      Provider utilsProvider, Provider decryptionHelperProvider,
      Provider evvaTorParserProvider,
      Provider evvaTorRepositoryProvider) {
    return new EvvaTorDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, evvaTorParserProvider, evvaTorRepositoryProvider);
  }

  /**
   * The argument order must match the EvvaTorDataProcessor constructor.
   */
  public static EvvaTorDataProcessor newInstance(Context context, Utils utils,
      DecryptionHelper decryptionHelper, EvvaTorParser evvaTorParser,
      EvvaTorRepository evvaTorRepository) {
    return new EvvaTorDataProcessor(context, utils, decryptionHelper, evvaTorParser, evvaTorRepository);
  }
}
