/*
 * Integer ids for the bindable property names of the stickers bindings. _all, which is 0, is the
 * id ViewDataBinding uses to mean every property.
 */
package com.landetor.stickers;

public class BR {
  public static final int _all = 0;

  public static final int category = 3;

  public static final int fragment = 6;

  public static final int imageUrl = 8847360;

  public static final int labelValue = 8847361;

  public static final int stQuartet = 8847362;

  public static final int videoAvailable = 7929860;

  public static final int viewModel = 14;

  public static final int viewState = 15;
}
