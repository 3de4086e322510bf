/*
 * Focus listener that, on every focus change, reads the fragment's last entered text and passes it
 * to updateSearchState together with a flag.
 */
package app.navigation2;

import android.view.View;

import com.landetor.stickers.ui.fragments.SearchFragmentSt;

/**
 * Focus-change listener that updates the search state of SearchFragmentSt.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final SearchFragmentSt fragment;

    public SearchFocusListener(SearchFragmentSt fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchFragmentSt self = fragment;
        String text = self.getLastEnteredString();
        // The flag is true only when focus is gained with null or empty text; gaining focus with
        // "cat" gives false.
        self.updateSearchState(text, hasFocus && (text == null || text.length() == 0));
    }
}
