package com.landetor.classes;

/**
 * Bindable property ids, numbered in alphabetical order of the variable names; the data binding
 * classes of this package pass these numbers to setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int backgroundImageUrl = 2;

  public static final int category = 3;

  public static final int ctaImageUrl = 4;

  public static final int dialogInstance = 5;

  public static final int fragment = 6;

  public static final int imageUrl = 7;

  public static final int language = 8;

  public static final int logoImageUrl = 9;

  public static final int nativeItemTag = 10;

  public static final int rewardObject = 11;

  public static final int rowType = 12;

  public static final int videoAvailable = 13;

  public static final int viewModel = 14;

  public static final int viewState = 15;
}
