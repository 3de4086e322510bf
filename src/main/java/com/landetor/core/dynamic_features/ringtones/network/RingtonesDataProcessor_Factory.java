/*
 * Builds RingtonesDataProcessor from six dependencies: a Context, the RingtonesRepository, a Utils
 * instance, a DecryptionHelper, an AppEventsHelper and a RingtonesParser. Each comes from its own
 * provider, and get() pulls all six in constructor order before handing them to newInstance, which
 * invokes the constructor directly. Nothing is cached here, so each get() builds a new processor.
 * The dependencies are shared only if their providers return shared objects.
 */
package com.landetor.core.dynamic_features.ringtones.network;

import com.landetor.core.events.AppEventsHelper;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.utils.Utils;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser;

public final class RingtonesDataProcessor_Factory implements Provider {
    private final Provider appEventsHelperProvider;
    private final Provider contextProvider;
    private final Provider decryptionHelperProvider;
    private final Provider ringtonesParserProvider;
    private final Provider ringtonesRepositoryProvider;
    private final Provider utilsProvider;

    /**
     * Parameters follow the same six-slot sequence here, in create and in newInstance. The fields
     * are declared in a different order, which does not matter because they are assigned by name.
     */
    public RingtonesDataProcessor_Factory(Provider contextProvider, Provider ringtonesRepositoryProvider, Provider utilsProvider, Provider decryptionHelperProvider, Provider appEventsHelperProvider, Provider ringtonesParserProvider) {
        this.contextProvider = contextProvider;
        this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
        this.utilsProvider = utilsProvider;
        this.decryptionHelperProvider = decryptionHelperProvider;
        this.appEventsHelperProvider = appEventsHelperProvider;
        this.ringtonesParserProvider = ringtonesParserProvider;
    }

    public static RingtonesDataProcessor_Factory create(Provider contextProvider, Provider ringtonesRepositoryProvider, Provider utilsProvider, Provider decryptionHelperProvider, Provider appEventsHelperProvider, Provider ringtonesParserProvider) {
        return new RingtonesDataProcessor_Factory(contextProvider, ringtonesRepositoryProvider, utilsProvider, decryptionHelperProvider, appEventsHelperProvider, ringtonesParserProvider);
    }

    /**
     * No null checks are made here, unlike the module-based factories, so a provider that returns
     * null passes that null straight to the RingtonesDataProcessor constructor.
     */
    public static RingtonesDataProcessor newInstance(Context context, RingtonesRepository ringtonesRepository, Utils contentManager, DecryptionHelper decryptionHelper, AppEventsHelper appEventsHelper, RingtonesParser ringtonesParser) {
        return new RingtonesDataProcessor(context, ringtonesRepository, contentManager, decryptionHelper, appEventsHelper, ringtonesParser);
    }

    @Override // javax.inject.Provider
    public RingtonesDataProcessor get() {
        // utilsProvider is cast to Utils, so whatever is bound to it must produce that
        // type. The repository is fetched from its provider on every call.
        return newInstance((Context) this.contextProvider.get(), (RingtonesRepository) this.ringtonesRepositoryProvider.get(), (Utils) this.utilsProvider.get(), (DecryptionHelper) this.decryptionHelperProvider.get(), (AppEventsHelper) this.appEventsHelperProvider.get(), (RingtonesParser) this.ringtonesParserProvider.get());
    }
}
