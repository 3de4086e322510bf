/*
 * Final MapWrapper subclass whose constructor forwards its Map to the superclass.
 */
package belnofen.internal;

import ads_mobile_sdk.MapWrapper;

import java.util.Map;

public final class MutableMapWrapper extends MapWrapper {

  public MutableMapWrapper(Map collection) {
    super(collection);
  }
}
