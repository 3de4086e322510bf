/*
 * On every focus change of the search view, sends the fragment's current query back to
 * onSearchQueryChanged together with a flag.
 */
package app.callscreen.categories;

import android.view.View;

import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final SearchFragmentCallScreen fragment;

    public SearchFocusListener(SearchFragmentCallScreen searchFragmentCallScreen) {
        this.fragment = searchFragmentCallScreen;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchFragmentCallScreen searchFragmentCallScreen = this.fragment;
        String query = searchFragmentCallScreen.getSearchQuery();
        // The flag is true only when the view gains focus and the query is null or empty; gaining
        // focus with "abc", or losing focus, gives false.
        searchFragmentCallScreen.onSearchQueryChanged(query, hasFocus && (query == null || query.length() == 0));
    }
}
