package com.landetor.ringtones;

/**
 * Bindable property ids. Each value and name must match its entry in
 * app.binding.ringtone.RingtoneBindingKeys, or convertBrIdToString returns a wrong name or null.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int category = 3;

  public static final int fragment = 6;

  public static final int header_color = 8388608;

  public static final int imageUrl = 7;

  public static final int isFavorite = 8388609;

  public static final int isFavoriteWrapperVisible = 8388610;

  public static final int label_value = 8388611;

  public static final int nativeItemTag = 10;

  public static final int ringtone = 8388612;

  public static final int ringtoneListItem = 8388613;

  public static final int rowType = 12;

  public static final int videoAvailable = 13;

  public static final int viewModel = 14;

  public static final int viewState = 15;
}
