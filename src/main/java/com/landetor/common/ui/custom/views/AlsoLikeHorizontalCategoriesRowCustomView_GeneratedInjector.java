/*
 * Declares the hook through which an existing AlsoLikeHorizontalCategoriesRowCustomView receives
 * injection.
 */
package com.landetor.common.ui.custom.views;

public interface AlsoLikeHorizontalCategoriesRowCustomView_GeneratedInjector {
  void injectAlsoLikeHorizontalCategoriesRowCustomView(
      AlsoLikeHorizontalCategoriesRowCustomView customView);
}
