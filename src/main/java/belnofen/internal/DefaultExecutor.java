/*
 * Holds one DefaultConfig, created at class initialization and shared through INSTANCE_CONFIG.
 */
package belnofen.internal;

import ads_mobile_sdk.DefaultConfig;

public abstract class DefaultExecutor {

    public static final DefaultConfig INSTANCE_CONFIG = new DefaultConfig();
}
