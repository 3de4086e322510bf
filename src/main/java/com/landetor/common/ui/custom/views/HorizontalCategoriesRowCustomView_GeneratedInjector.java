/*
 * Declares the one method a component uses to fill the injected fields of an existing
 * HorizontalCategoriesRowCustomView.
 */
package com.landetor.common.ui.custom.views;

public interface HorizontalCategoriesRowCustomView_GeneratedInjector {
  void injectHorizontalCategoriesRowCustomView(
      HorizontalCategoriesRowCustomView horizontalCategoriesRowCustomView);
}
