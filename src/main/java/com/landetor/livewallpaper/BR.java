/*
 * Integer ids for the data-binding variables, one constant per variable name.
 * DataBinderMapperImpl.InnerBrLookup maps each of these numbers back to its name, and 0, _all, is
 * the id the data-binding library uses to mean every property.
 */
package com.landetor.livewallpaper;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int category = 3;

  /**
   * The numbers only need to be distinct keys. Renumbering a constant here without changing its
   * InnerBrLookup entry makes convertBrIdToString return null for the new value.
   */
  public static final int currentImageUrl = 8519680;

  public static final int fragment = 6;

  public static final int imageUrl = 7;

  public static final int image_url = 8519681;

  public static final int isFavWallpaper = 8519682;

  public static final int isFavoriteWallpaper = 8519683;

  public static final int label_value = 8519684;

  public static final int lwTrio = 8519685;

  public static final int nativeItemTag = 10;

  public static final int nextImageUrl = 8519686;

  public static final int previousImageUrl = 8519687;

  public static final int rowType = 12;

  public static final int showCommands = 8519688;

  public static final int videoAvailable = 13;

  public static final int viewModel = 14;

  public static final int viewState = 15;

  public static final int wallpaperFragment = 8519689;

  public static final int wallpaperItem = 8519690;

  public static final int wallpaperViewModel = 8519691;

  public static final int wllpQuartet = 8519692;
}
