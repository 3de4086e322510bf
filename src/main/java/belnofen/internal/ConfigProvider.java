/*
 * Extends BaseComponent with two getters, one for an SdkConfig and one for SdkSettings.
 */
package belnofen.internal;

import ads_mobile_sdk.SdkConfig;

public interface ConfigProvider extends BaseComponent {
    SdkConfig getConfig();

    SdkSettings getSettings();
}
