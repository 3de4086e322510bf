/*
 * Final MapWrapper subclass passing its Map unchanged to the superclass constructor.
 */
package belnofen.internal;

import ads_mobile_sdk.MapWrapper;

import java.util.Map;

public final class UnmodifiableMapWrapper extends MapWrapper {

  public UnmodifiableMapWrapper(Map collection) {
    super(collection);
  }
}
