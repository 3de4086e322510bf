/*
 * Final ValueHolder subclass that adds no fields or methods.
 */
package belnofen.internal;

import ads_mobile_sdk.ValueHolder;

public final class EmptyHolder extends ValueHolder {
}
