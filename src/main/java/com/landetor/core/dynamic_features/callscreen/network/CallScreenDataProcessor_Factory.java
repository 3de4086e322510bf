/*
 * Assembles a CallScreenDataProcessor from five providers: Context, Utils, a DecryptionHelper, a
 * CallScreenParser and a CallScreenRepository. Get draws one value from each provider per call and
 * hands them to newInstance, which calls the constructor in the same order.
 */
package com.landetor.core.dynamic_features.callscreen.network;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.utils.Utils;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository;
import com.landetor.core.dynamic_features.callscreen.network.parser.CallScreenParser;

public final class CallScreenDataProcessor_Factory implements Provider {
  private final Provider contextProvider;

  /**
   * This provider must yield a Utils, whatever its name suggests. Any other type fails
   * the cast in get().
   */
  private final Provider utilsProvider;

  private final Provider decryptionHelperProvider;

  private final Provider callScreenParserProvider;

  private final Provider callScreenRepositoryProvider;

  public CallScreenDataProcessor_Factory(Provider contextProvider,
      Provider utilsProvider,
      Provider decryptionHelperProvider,
      Provider callScreenParserProvider,
      Provider callScreenRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.callScreenParserProvider = callScreenParserProvider;
    this.callScreenRepositoryProvider = callScreenRepositoryProvider;
  }

  @Override
  public CallScreenDataProcessor get() {
    // The five providers are read left to right. If a cast fails, the providers read before it
    // have already produced their values, and no processor is built.
    return newInstance((Context) contextProvider.get(), (Utils) utilsProvider.get(),
        (DecryptionHelper) decryptionHelperProvider.get(), (CallScreenParser) callScreenParserProvider.get(),
        (CallScreenRepository) callScreenRepositoryProvider.get());
  }

  /**
   * Create resolves nothing; it only stores the providers, so a wrong provider shows up at the
   * first get.
   */
  public static CallScreenDataProcessor_Factory create(Provider contextProvider,
      Provider utilsProvider,
      Provider decryptionHelperProvider,
      Provider callScreenParserProvider,
      Provider callScreenRepositoryProvider) {
    return new CallScreenDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, callScreenParserProvider, callScreenRepositoryProvider);
  }

  /**
   * Direct constructor route for callers that already hold all five dependencies. Its parameter
   * order matches the constructor and must stay in step with get.
   */
  public static CallScreenDataProcessor newInstance(Context context, Utils utils,
      DecryptionHelper decryptionHelper, CallScreenParser callScreenParser,
      CallScreenRepository callScreenRepository) {
    return new CallScreenDataProcessor(context, utils, decryptionHelper, callScreenParser, callScreenRepository);
  }
}
