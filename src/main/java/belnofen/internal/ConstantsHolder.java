/*
 * Interface constant exposing DefaultProvider.INSTANCE to any implementer or direct reference.
 */
package belnofen.internal;

import ads_mobile_sdk.DefaultProvider;

public interface ConstantsHolder {
    public static final DefaultProvider VALUE = DefaultProvider.INSTANCE;
}
