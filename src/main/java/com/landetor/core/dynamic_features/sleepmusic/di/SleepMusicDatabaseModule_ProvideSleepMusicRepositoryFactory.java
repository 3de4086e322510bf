/*
 * Supplies a SleepMusicRepository through the module's provideSleepMusicRepository rather than
 * constructing it directly. The module instance is held as a field and passed to the static
 * helper. That helper receives the context, DAO and InAppHelper resolved from three providers and
 * rejects a null result.
 */
package com.landetor.core.dynamic_features.sleepmusic.di;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO;
import com.landetor.core.dynamic_features.sleepmusic.database.repository.SleepMusicRepository;

import dagger.internal.Preconditions;

/**
 * The three providers are all Provider, so their order in the constructor and in create must match the
 * casts in get(). A mismatch compiles and only fails at runtime.
 */
public final class SleepMusicDatabaseModule_ProvideSleepMusicRepositoryFactory implements Provider {
  /**
   * Receiver for provideSleepMusicRepository; whatever that method builds is what get returns.
   */
  private final SleepMusicDatabaseModule module;

  private final Provider contextProvider;

  private final Provider songsDaoProvider;

  private final Provider inAppHelperProvider;

  public SleepMusicDatabaseModule_ProvideSleepMusicRepositoryFactory(
      SleepMusicDatabaseModule module, Provider contextProvider,
      Provider songsDaoProvider,
      Provider inAppHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.songsDaoProvider = songsDaoProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public SleepMusicRepository get() {
    return provideSleepMusicRepository(module, (Context) contextProvider.get(),
        (SleepMusicDAO) songsDaoProvider.get(), (InAppHelper) inAppHelperProvider.get());
  }

  /**
   * Same as the constructor: it only stores the module and providers without resolving them.
   */
  public static SleepMusicDatabaseModule_ProvideSleepMusicRepositoryFactory create(
      SleepMusicDatabaseModule module, Provider contextProvider,
      Provider songsDaoProvider,
      Provider inAppHelperProvider) {
    return new SleepMusicDatabaseModule_ProvideSleepMusicRepositoryFactory(module, contextProvider, songsDaoProvider, inAppHelperProvider);
  }

  /**
   * Usable without providers. It passes the arguments through in the same order and throws
   * NullPointerException if the module returns null.
   */
  public static SleepMusicRepository provideSleepMusicRepository(SleepMusicDatabaseModule instance,
      Context context, SleepMusicDAO songsDao, InAppHelper inAppHelper) {
    SleepMusicRepository repository = instance.provideSleepMusicRepository(context, songsDao, inAppHelper);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
