package com.landetor.core.dynamic_features.sleepmusic.network;

import Ii.d_2;

import android.content.Context;

import app.common.ContentManager;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.sleepmusic.database.repository.SleepMusicRepository;
import com.landetor.core.dynamic_features.sleepmusic.network.parser.SleepMusicParser;

/**
 * All five providers are typed d_2. Their order in create, the constructor and get() has to match
 * newInstance: context, utils, decryption helper, parser, repository.
 */
public final class SleepMusicDataProcessor_Factory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 utilsProvider;

  private final d_2 decryptionHelperProvider;

  private final d_2 sleepMusicParserProvider;

  private final d_2 melleRaRepositoryProvider;

  public SleepMusicDataProcessor_Factory(d_2 contextProvider,
      d_2 utilsProvider,
      d_2 decryptionHelperProvider,
      d_2 sleepMusicParserProvider,
      d_2 melleRaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.sleepMusicParserProvider = sleepMusicParserProvider;
    this.melleRaRepositoryProvider = melleRaRepositoryProvider;
  }

  /**
   * Each call resolves all five providers and constructs a new processor. If a provider returns
   * the wrong type, the matching cast throws ClassCastException before anything is built.
   */
  @Override
  public SleepMusicDataProcessor get() {
    return newInstance((Context) contextProvider.get(), (ContentManager) utilsProvider.get(),
        (DecryptionHelper) decryptionHelperProvider.get(), (SleepMusicParser) sleepMusicParserProvider.get(),
        (SleepMusicRepository) melleRaRepositoryProvider.get());
  }

  public static SleepMusicDataProcessor_Factory create(d_2 contextProvider,
      d_2 utilsProvider,
      d_2 decryptionHelperProvider,
      d_2 sleepMusicParserProvider,
      d_2 melleRaRepositoryProvider) {
    return new SleepMusicDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, sleepMusicParserProvider, melleRaRepositoryProvider);
  }

  /**
   * The arguments go to the constructor in this exact order. Keep create, the fields and get()
   * aligned with it when a dependency is added or removed.
   */
  public static SleepMusicDataProcessor newInstance(Context context, ContentManager utils,
      DecryptionHelper decryptionHelper, SleepMusicParser sleepMusicParser,
      SleepMusicRepository melleRaRepository) {
    return new SleepMusicDataProcessor(context, utils, decryptionHelper, sleepMusicParser, melleRaRepository);
  }
}
