/*
 * Final MapWrapper subclass that passes its Map straight to the superclass constructor.
 */
package belnofen.internal;

import ads_mobile_sdk.MapWrapper;

import java.util.Map;

public final class ImmutableMapWrapper extends MapWrapper {

  public ImmutableMapWrapper(Map collection) {
    super(collection);
  }
}
