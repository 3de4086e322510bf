package com.landetor.core.dynamic_features.callscreen.network;

import Ii.d_2;

import android.content.Context;

import app.common.ContentManager;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository;
import com.landetor.core.dynamic_features.callscreen.network.parser.CallScreenParser;

/**
 * Every get() reads all five providers and builds a new CallScreenDataProcessor. Nothing is
 * cached, so each processor may get its own dependencies.
 */
public final class CallScreenDataProcessor_Factory implements d_2 {
  private final d_2 contextProvider;

  /**
   * This provider must yield a ContentManager, whatever its name suggests. Any other type fails
   * the cast in get().
   */
  private final d_2 utilsProvider;

  private final d_2 decryptionHelperProvider;

  private final d_2 callScreenParserProvider;

  private final d_2 callScreenRepositoryProvider;

  public CallScreenDataProcessor_Factory(d_2 contextProvider,
      d_2 utilsProvider,
      d_2 decryptionHelperProvider,
      d_2 callScreenParserProvider,
      d_2 callScreenRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.callScreenParserProvider = callScreenParserProvider;
    this.callScreenRepositoryProvider = callScreenRepositoryProvider;
  }

  @Override
  public CallScreenDataProcessor get() {
    // Arguments follow the constructor order: context, content manager, decryption helper, parser,
    // repository.
    return newInstance((Context) contextProvider.get(), (ContentManager) utilsProvider.get(),
        (DecryptionHelper) decryptionHelperProvider.get(), (CallScreenParser) callScreenParserProvider.get(),
        (CallScreenRepository) callScreenRepositoryProvider.get());
  }

  public static CallScreenDataProcessor_Factory create(d_2 contextProvider,
      d_2 utilsProvider,
      d_2 decryptionHelperProvider,
      d_2 callScreenParserProvider,
      d_2 callScreenRepositoryProvider) {
    return new CallScreenDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, callScreenParserProvider, callScreenRepositoryProvider);
  }

  /**
   * Calls the constructor directly, with no null check on the arguments or on the result.
   */
  public static CallScreenDataProcessor newInstance(Context context, ContentManager utils,
      DecryptionHelper decryptionHelper, CallScreenParser callScreenParser,
      CallScreenRepository callScreenRepository) {
    return new CallScreenDataProcessor(context, utils, decryptionHelper, callScreenParser, callScreenRepository);
  }
}
