package com.landetor.bird_sounds;

/**
 * Bindable property ids of the module's bindings; _all stands for every property.
 */
public class BR {
  public static final int _all = 0;
}
