/*
 * Hands MelleRaDataProcessor objects to dependency injection. get() reads the context, utils,
 * decryption helper, parser and repository providers in that order. It casts each value and passes
 * all five to newInstance, which calls the processor constructor. The factory keeps nothing
 * between calls apart from the providers, so whether the parser or repository is shared between
 * processors depends only on what those providers return.
 */
package com.landetor.core.dynamic_features.mellera.network;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.utils.Utils;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository;
import com.landetor.core.dynamic_features.mellera.network.parser.MelleRaParser;

/**
 * Builds a MelleRaDataProcessor from five providers. Each get() constructs a new processor
 * and queries every provider once.
 */
public final class MelleRaDataProcessor_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider utilsProvider;

  private final Provider decryptionHelperProvider;

  private final Provider melleRaParserProvider;

  private final Provider melleRaRepositoryProvider;

  /**
   * All five parameters share the type Provider, so argument order is checked only by the casts
   * in get(). Keep the order as context, utils, decryption helper, parser, repository.
   */
  public MelleRaDataProcessor_Factory(Provider contextProvider,
      Provider utilsProvider,
      Provider decryptionHelperProvider,
      Provider melleRaParserProvider,
      Provider melleRaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.melleRaParserProvider = melleRaParserProvider;
    this.melleRaRepositoryProvider = melleRaRepositoryProvider;
  }

  @Override
  public MelleRaDataProcessor get() {
    // Each cast throws ClassCastException if its provider yields another type. The casts are the
    // only check that the five providers were passed in the right order.
    return newInstance((Context) contextProvider.get(), (Utils) utilsProvider.get(),
        (DecryptionHelper) decryptionHelperProvider.get(),
        (MelleRaParser) melleRaParserProvider.get(),
        (MelleRaRepository) melleRaRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor, offered as a static entry point.
   */
  public static MelleRaDataProcessor_Factory create(Provider contextProvider,
      Provider utilsProvider,
      Provider decryptionHelperProvider,
      Provider melleRaParserProvider,
      Provider melleRaRepositoryProvider) {
    return new MelleRaDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, melleRaParserProvider, melleRaRepositoryProvider);
  }

  /**
   * Static, so a processor can be built directly from objects already in hand without any
   * providers.
   */
  public static MelleRaDataProcessor newInstance(Context context, Utils utils,
      DecryptionHelper decryptionHelper, MelleRaParser melleRaParser,
      MelleRaRepository melleRaRepository) {
    return new MelleRaDataProcessor(context, utils, decryptionHelper, melleRaParser, melleRaRepository);
  }
}
