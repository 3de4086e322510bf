/*
 * Fourteen get overloads returning Object: one takes no argument and each of the rest takes a
 * single value, from settings objects to primitive int, long and boolean.
 */
package belnofen.internal;

import ads_mobile_sdk.AdFormatInfo;
import ads_mobile_sdk.AdSizeSpec;
import ads_mobile_sdk.AdUnitInfo;
import ads_mobile_sdk.InitSettings;
import ads_mobile_sdk.PublisherSettings;
import ads_mobile_sdk.RenderSettings;
import ads_mobile_sdk.ServingConfig;
import ads_mobile_sdk.StorageLoader;
import ads_mobile_sdk.TrackingSettings;

import adoptions.RequestOptions;

public interface ValueProvider {
    Object get();
    
    Object get(final AdSizeSpec d);
    Object get(final AdFormatInfo d);
    Object get(final ServingConfig d);
    Object get(final RenderSettings d);
    Object get(final StorageLoader storageLoader);
    /**
     * The overload is picked at compile time by the argument's static type: an int argument
     * selects this one and a long selects get(long), while a bare null matches several reference
     * overloads and needs a cast.
     */
    Object get(final int i);
    Object get(final long i);
    Object get(final PublisherSettings d);
    Object get(final AdUnitInfo d);
    Object get(final TrackingSettings d);
    Object get(final InitSettings d);
    Object get(final RequestOptions d);
    Object get(final boolean value);
}
