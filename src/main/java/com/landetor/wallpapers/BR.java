/*
 * Fixes the integer id of each bindable property in the wallpapers module; bindings pass these ids
 * to setVariable and notifyPropertyChanged.
 */
package com.landetor.wallpapers;

/**
 * Bindable property ids. Each value and name must match its entry in
 * app.wallpapers.categories.BindingVariableIds, which DataBinderMapperImpl.convertBrIdToString reads.
 */
public class BR {
  /**
   * 0 is the data binding library's id for all properties at once, used when a whole object
   * changes.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int category = 3;

  public static final int currentImageUrl = 8454144;

  public static final int fragment = 6;

  public static final int imageUrl = 7;

  /**
   * image_url and imageUrl, like isFavWallpaper and isFavoriteWallpaper, are separate ids, so
   * merging them changes which variable a value reaches.
   */
  public static final int image_url = 8454145;

  public static final int isFavWallpaper = 8454146;

  public static final int isFavoriteWallpaper = 8454147;

  public static final int label_value = 8454148;

  public static final int nativeItemTag = 10;

  public static final int nextImageUrl = 8454149;

  public static final int previousImageUrl = 8454150;

  public static final int rowType = 12;

  public static final int showCommands = 8454151;

  public static final int videoAvailable = 13;

  /**
   * viewModel 14 and viewState 15 hold the same values as in the stickers module's BR.
   */
  public static final int viewModel = 14;

  public static final int viewState = 15;

  public static final int wallpaperFragment = 8454152;

  public static final int wallpaperItem = 8454153;

  public static final int wallpaperViewModel = 8454154;

  public static final int wllpQuartet = 8454155;

  public static final int wllpTrio = 8454156;
}
