/*
 * Builds StickersDataProcessor objects from five dependencies: a Context, Utils, a
 * DecryptionHelper, a StickersParser and a StickersRepository. get() resolves each one from its
 * provider and passes them to newInstance, which calls the constructor. create() only stores the
 * providers. Requesting a processor therefore also requests a parser and a repository, each
 * through its own provider, every time get() runs.
 */
package com.landetor.core.dynamic_features.stickers.network;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.utils.Utils;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository;

public final class StickersDataProcessor_Factory implements Provider<StickersDataProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<DecryptionHelper> decryptionHelperProvider;

  /**
   * StickersParser_Factory implements Provider<StickersParser>, so an instance of it fits this
   * field.
   */
  private final Provider<StickersParser> stickersParserProvider;

  private final Provider<StickersRepository> stickersRepositoryProvider;

  @Override
  public StickersDataProcessor get() {
        // A new processor is constructed on every call. Whether its five dependencies are fresh or
        // shared depends only on the providers supplied at creation.
        return newInstance(contextProvider.get(),utilsProvider.get(),decryptionHelperProvider.get(),stickersParserProvider.get(),stickersRepositoryProvider.get());
      }

  public StickersDataProcessor_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<DecryptionHelper> decryptionHelperProvider,
      Provider<StickersParser> stickersParserProvider,
      Provider<StickersRepository> stickersRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
        this.decryptionHelperProvider = decryptionHelperProvider;
        this.stickersParserProvider = stickersParserProvider;
        this.stickersRepositoryProvider = stickersRepositoryProvider;
      }

  /**
   * Does the same as the public constructor; nothing is resolved until get() is called.
   */
  public static StickersDataProcessor_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<DecryptionHelper> decryptionHelperProvider,
      Provider<StickersParser> stickersParserProvider,
      Provider<StickersRepository> stickersRepositoryProvider) {
        return new StickersDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, stickersParserProvider, stickersRepositoryProvider);
      }

  /**
   * Argument order must match the StickersDataProcessor constructor: context, Utils,
   * decryption helper, parser, repository.
   */
  public static StickersDataProcessor newInstance(Context context, Utils utils,
      DecryptionHelper decryptionHelper, StickersParser stickersParser,
      StickersRepository stickersRepository) {
        return new StickersDataProcessor(context, utils, decryptionHelper, stickersParser, stickersRepository);
      }
}
