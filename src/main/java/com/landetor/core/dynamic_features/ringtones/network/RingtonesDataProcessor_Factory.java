package com.landetor.core.dynamic_features.ringtones.network;

import analytics.AppEventsHelper;

import inject.Provider2;

import android.content.Context;

import app.common.ContentManager;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser;

/**
 * Builds a RingtonesDataProcessor from six providers. A new processor is created on every get().
 */
public final class RingtonesDataProcessor_Factory implements Provider2 {
    private final Provider2 appEventsHelperProvider;
    private final Provider2 contextProvider;
    private final Provider2 decryptionHelperProvider;
    private final Provider2 ringtonesParserProvider;
    private final Provider2 ringtonesRepositoryProvider;
    private final Provider2 utilsProvider;

    /**
     * The constructor order is context, repository, utils, decryption, events, parser. It differs
     * from the field order, and create() and callers rely on it.
     */
    public RingtonesDataProcessor_Factory(Provider2 contextProvider, Provider2 ringtonesRepositoryProvider, Provider2 utilsProvider, Provider2 decryptionHelperProvider, Provider2 appEventsHelperProvider, Provider2 ringtonesParserProvider) {
        this.contextProvider = contextProvider;
        this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
        this.utilsProvider = utilsProvider;
        this.decryptionHelperProvider = decryptionHelperProvider;
        this.appEventsHelperProvider = appEventsHelperProvider;
        this.ringtonesParserProvider = ringtonesParserProvider;
    }

    public static RingtonesDataProcessor_Factory create(Provider2 contextProvider, Provider2 ringtonesRepositoryProvider, Provider2 utilsProvider, Provider2 decryptionHelperProvider, Provider2 appEventsHelperProvider, Provider2 ringtonesParserProvider) {
        return new RingtonesDataProcessor_Factory(contextProvider, ringtonesRepositoryProvider, utilsProvider, decryptionHelperProvider, appEventsHelperProvider, ringtonesParserProvider);
    }

    /**
     * The parameter order must match the RingtonesDataProcessor constructor exactly.
     */
    public static RingtonesDataProcessor newInstance(Context context, RingtonesRepository ringtonesRepository, ContentManager contentManager, DecryptionHelper decryptionHelper, AppEventsHelper appEventsHelper, RingtonesParser ringtonesParser) {
        return new RingtonesDataProcessor(context, ringtonesRepository, contentManager, decryptionHelper, appEventsHelper, ringtonesParser);
    }

    @Override // inject.Provider2
    public RingtonesDataProcessor get() {
        // utilsProvider is cast to ContentManager, so whatever is bound to it must produce that
        // type. The repository is fetched from its provider on every call.
        return newInstance((Context) this.contextProvider.get(), (RingtonesRepository) this.ringtonesRepositoryProvider.get(), (ContentManager) this.utilsProvider.get(), (DecryptionHelper) this.decryptionHelperProvider.get(), (AppEventsHelper) this.appEventsHelperProvider.get(), (RingtonesParser) this.ringtonesParserProvider.get());
    }
}
