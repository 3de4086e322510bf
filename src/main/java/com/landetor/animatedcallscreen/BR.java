package com.landetor.animatedcallscreen;

/**
 * Bindable property ids of the call-screen module. Each value and name must match its entry in
 * app.databinding2.BindingKeys, or convertBrIdToString returns a wrong name or null.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int callScreenItem = 8585216;

  public static final int category = 3;

  public static final int csQuartet = 8585217;

  public static final int csTrio = 8585218;

  public static final int currentImageUrl = 8585219;

  public static final int fragment = 6;

  public static final int imageUrl = 7;

  public static final int image_url = 8585220;

  public static final int isFav = 8585221;

  public static final int isFavorite = 8585222;

  public static final int label_value = 8585223;

  public static final int nativeItemTag = 10;

  public static final int nextImageUrl = 8585224;

  public static final int previousImageUrl = 8585225;

  public static final int rowType = 12;

  public static final int showCommands = 8585226;

  public static final int videoAvailable = 13;

  public static final int viewModel = 14;

  public static final int viewState = 15;
}
