/*
 * Focus listener that re-reads the fragment's current search query on every focus change and
 * refreshes the search state.
 */
package app.ui.handlers;

import android.view.View;

import com.landetor.unitconverter.ui.framents.SearchFragmentUC;

public final class SearchFocusListener implements View.OnFocusChangeListener {
   public final SearchFragmentUC fragment;

   public SearchFocusListener(SearchFragmentUC fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      SearchFragmentUC fragment = this.fragment;
      String searchQuery = fragment.searchQuery;
      // The flag is true only when the field gains focus while the query is null or empty. For
      // example, focus with "" gives true, focus with "km" gives false, and losing focus gives
      // false.
      fragment.updateSearchState(searchQuery, hasFocus && (searchQuery == null || searchQuery.length() == 0));
   }
}
