/*
 * Builds UnitConverterDataProcessor instances from five injected dependencies: a Context, a Utils
 * instance, a DecryptionHelper, a UnitConverterParser and a UnitConverterRepository. Each get()
 * pulls one value from every provider and passes them through newInstance to the constructor, so
 * each call constructs a new processor. create and the constructor just hold the five providers,
 * and no provider is queried until get() runs.
 */
package com.landetor.core.dynamic_features.unit_converter.network;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.utils.Utils;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository;
import com.landetor.core.dynamic_features.unit_converter.network.parser.UnitConverterParser;

public final class UnitConverterDataProcessor_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider utilsProvider;

  private final Provider decryptionHelperProvider;

  private final Provider unitConverterParserProvider;

  private final Provider unitConverterRepositoryProvider;

  /**
   * Parameter order here must match create and the field assignments. Swapping two providers
   * compiles, because they share the raw Provider type, but it feeds the wrong object into a cast
   * in get().
   */
  public UnitConverterDataProcessor_Factory(Provider contextProvider,
      Provider utilsProvider,
      Provider decryptionHelperProvider,
      Provider unitConverterParserProvider,
      Provider unitConverterRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.unitConverterParserProvider = unitConverterParserProvider;
    this.unitConverterRepositoryProvider = unitConverterRepositoryProvider;
  }

  @Override
  public UnitConverterDataProcessor get() {
    // Casts must follow the constructor order context, Utils, DecryptionHelper, parser,
    // repository. utilsProvider is the one cast to Utils, so reordering these arguments
    // breaks at runtime.
    return newInstance((Context) contextProvider.get(), (Utils) utilsProvider.get(), (DecryptionHelper) decryptionHelperProvider.get(), (UnitConverterParser) unitConverterParserProvider.get(), (UnitConverterRepository) unitConverterRepositoryProvider.get());
  }

  public static UnitConverterDataProcessor_Factory create(Provider contextProvider,
      Provider utilsProvider,
      Provider decryptionHelperProvider,
      Provider unitConverterParserProvider,
      Provider unitConverterRepositoryProvider) {
    return new UnitConverterDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, unitConverterParserProvider, unitConverterRepositoryProvider);
  }

  /**
   * The Utils argument is named contentManager here and goes to the processor constructor in
   * second position.
   */
  public static UnitConverterDataProcessor newInstance(Context context,
      Utils contentManager, DecryptionHelper decryptionHelper,
      UnitConverterParser unitConverterParser, UnitConverterRepository unitConverterRepository) {
    return new UnitConverterDataProcessor(context, contentManager, decryptionHelper, unitConverterParser, unitConverterRepository);
  }
}
