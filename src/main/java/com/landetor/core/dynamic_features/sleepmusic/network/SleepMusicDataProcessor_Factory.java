/*
 * Builds SleepMusicDataProcessor instances from five dependencies, each resolved through its own
 * provider. The constructor and create only store the providers. get resolves all five and passes
 * them to newInstance, which calls the SleepMusicDataProcessor constructor directly with no null
 * check.
 */
package com.landetor.core.dynamic_features.sleepmusic.network;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.utils.Utils;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.sleepmusic.database.repository.SleepMusicRepository;
import com.landetor.core.dynamic_features.sleepmusic.network.parser.SleepMusicParser;

/**
 * All five providers are typed Provider. Their order in create, the constructor and get() has to match
 * newInstance: context, utils, decryption helper, parser, repository.
 */
public final class SleepMusicDataProcessor_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider utilsProvider;

  private final Provider decryptionHelperProvider;

  private final Provider sleepMusicParserProvider;

  /**
   * Holds the source of the SleepMusicRepository; get casts its result to that type.
   */
  private final Provider melleRaRepositoryProvider;

  public SleepMusicDataProcessor_Factory(Provider contextProvider,
      Provider utilsProvider,
      Provider decryptionHelperProvider,
      Provider sleepMusicParserProvider,
      Provider melleRaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.sleepMusicParserProvider = sleepMusicParserProvider;
    this.melleRaRepositoryProvider = melleRaRepositoryProvider;
  }

  @Override
  public SleepMusicDataProcessor get() {
    return newInstance((Context) contextProvider.get(), (Utils) utilsProvider.get(),
        (DecryptionHelper) decryptionHelperProvider.get(), (SleepMusicParser) sleepMusicParserProvider.get(),
        (SleepMusicRepository) melleRaRepositoryProvider.get());
  }

  /**
   * Static alias for the constructor, taking the providers in the same order.
   */
  public static SleepMusicDataProcessor_Factory create(Provider contextProvider,
      Provider utilsProvider,
      Provider decryptionHelperProvider,
      Provider sleepMusicParserProvider,
      Provider melleRaRepositoryProvider) {
    return new SleepMusicDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, sleepMusicParserProvider, melleRaRepositoryProvider);
  }

  /**
   * Callable directly with dependencies that are already built; the argument order matches the
   * SleepMusicDataProcessor constructor.
   */
  public static SleepMusicDataProcessor newInstance(Context context, Utils utils,
      DecryptionHelper decryptionHelper, SleepMusicParser sleepMusicParser,
      SleepMusicRepository melleRaRepository) {
    return new SleepMusicDataProcessor(context, utils, decryptionHelper, sleepMusicParser, melleRaRepository);
  }
}
