/*
 * Focus listener that passes the SearchFragmentBS's last entered query back to handleSearchQuery
 * on every focus change.
 */
package app.evvator.ui;

import android.view.View;

import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchFragmentBS fragment;

    public SearchFocusListener(SearchFragmentBS searchFragmentBS) {
        this.fragment = searchFragmentBS;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchFragmentBS fragment = this.fragment;
        String lastEnteredString = fragment.lastEnteredString;
        // True only when focus is gained and lastEnteredString is null or empty. Gaining focus
        // with "" gives true, gaining focus with "robin" gives false, and losing focus always
        // gives false.
        boolean showKeyboard = hasFocus && (lastEnteredString == null || lastEnteredString.length() == 0);
        fragment.handleSearchQuery(lastEnteredString, showKeyboard);
    }
}
