package com.landetor.core.dynamic_features.unit_converter.network;

import inject.Provider2;

import android.content.Context;

import app.common.ContentManager;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository;
import com.landetor.core.dynamic_features.unit_converter.network.parser.UnitConverterParser;

/**
 * Assembles UnitConverterDataProcessor from five providers. All five are read on each get(), so a
 * new processor results every time.
 */
public final class UnitConverterDataProcessor_Factory implements Provider2 {
  private final Provider2 contextProvider;

  private final Provider2 utilsProvider;

  private final Provider2 decryptionHelperProvider;

  private final Provider2 unitConverterParserProvider;

  private final Provider2 unitConverterRepositoryProvider;

  public UnitConverterDataProcessor_Factory(Provider2 contextProvider,
      Provider2 utilsProvider,
      Provider2 decryptionHelperProvider,
      Provider2 unitConverterParserProvider,
      Provider2 unitConverterRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.unitConverterParserProvider = unitConverterParserProvider;
    this.unitConverterRepositoryProvider = unitConverterRepositoryProvider;
  }

  @Override
  public UnitConverterDataProcessor get() {
    // Casts must follow the constructor order context, ContentManager, DecryptionHelper, parser,
    // repository. utilsProvider is the one cast to ContentManager, so reordering these arguments
    // breaks at runtime.
    return newInstance((Context) contextProvider.get(), (ContentManager) utilsProvider.get(), (DecryptionHelper) decryptionHelperProvider.get(), (UnitConverterParser) unitConverterParserProvider.get(), (UnitConverterRepository) unitConverterRepositoryProvider.get());
  }

  public static UnitConverterDataProcessor_Factory create(Provider2 contextProvider,
      Provider2 utilsProvider,
      Provider2 decryptionHelperProvider,
      Provider2 unitConverterParserProvider,
      Provider2 unitConverterRepositoryProvider) {
    return new UnitConverterDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, unitConverterParserProvider, unitConverterRepositoryProvider);
  }

  public static UnitConverterDataProcessor newInstance(Context context,
      ContentManager contentManager, DecryptionHelper decryptionHelper,
      UnitConverterParser unitConverterParser, UnitConverterRepository unitConverterRepository) {
    // No checks are made here, so whatever the providers return is passed straight to the
    // constructor.
    return new UnitConverterDataProcessor(context, contentManager, decryptionHelper, unitConverterParser, unitConverterRepository);
  }
}
