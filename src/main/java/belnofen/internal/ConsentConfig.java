/*
 * Adds only a public constructor to ConsentConfigBase, forwarding the observer client, time
 * provider, executor provider, scope and settings unchanged and in that order.
 */
package belnofen.internal;

import ads_mobile_sdk.ConsentConfigBase;
import ads_mobile_sdk.ConsentSettings;
import ads_mobile_sdk.ExecutorProvider;
import ads_mobile_sdk.TimeProvider;
import ads_mobile_sdk.VideoLifecycleObserverClient;

public final class ConsentConfig extends ConsentConfigBase {
    public ConsentConfig(VideoLifecycleObserverClient observerClient, TimeProvider timeProvider,
            ExecutorProvider executorService, Dk.I_2 scope, ConsentSettings settings) {
        super(observerClient, timeProvider, executorService, scope, settings);
    }

}
