package com.landetor.core.dynamic_features.stickers.network;

import inject.Provider2;

import android.content.Context;

import app.common.ContentManager;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository;

/**
 * Builds a StickersDataProcessor from five providers. The repository and parser come through their
 * own providers, so their lifetime is decided there, not here.
 */
public final class StickersDataProcessor_Factory implements Provider2<StickersDataProcessor> {
  private final Provider2<Context> contextProvider;

  private final Provider2<ContentManager> utilsProvider;

  private final Provider2<DecryptionHelper> decryptionHelperProvider;

  private final Provider2<StickersParser> stickersParserProvider;

  private final Provider2<StickersRepository> stickersRepositoryProvider;

  /**
   * Every call evaluates all five providers in argument order and constructs a new processor.
   */
  @Override
  public StickersDataProcessor get() {
        return newInstance(contextProvider.get(),utilsProvider.get(),decryptionHelperProvider.get(),stickersParserProvider.get(),stickersRepositoryProvider.get());
      }

  public StickersDataProcessor_Factory(Provider2<Context> contextProvider,
      Provider2<ContentManager> utilsProvider, Provider2<DecryptionHelper> decryptionHelperProvider,
      Provider2<StickersParser> stickersParserProvider,
      Provider2<StickersRepository> stickersRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
        this.decryptionHelperProvider = decryptionHelperProvider;
        this.stickersParserProvider = stickersParserProvider;
        this.stickersRepositoryProvider = stickersRepositoryProvider;
      }

  public static StickersDataProcessor_Factory create(Provider2<Context> contextProvider,
      Provider2<ContentManager> utilsProvider, Provider2<DecryptionHelper> decryptionHelperProvider,
      Provider2<StickersParser> stickersParserProvider,
      Provider2<StickersRepository> stickersRepositoryProvider) {
        return new StickersDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, stickersParserProvider, stickersRepositoryProvider);
      }

  /**
   * Argument order must match the StickersDataProcessor constructor: context, ContentManager,
   * decryption helper, parser, repository.
   */
  public static StickersDataProcessor newInstance(Context context, ContentManager utils,
      DecryptionHelper decryptionHelper, StickersParser stickersParser,
      StickersRepository stickersRepository) {
        return new StickersDataProcessor(context, utils, decryptionHelper, stickersParser, stickersRepository);
      }
}
