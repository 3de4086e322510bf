/*
 * Runnable that carries out one of two fragment actions, chosen by an int code. Code 0 triggers
 * the nav_tutorial item of a HomeFragmentBS bottom navigation menu. Any other code scrolls the
 * SearchFragmentBS results RecyclerView back to position 0.
 */
package app.evvator.ui;

import com.landetor.bird_sounds.R;
import com.landetor.bird_sounds.databinding.FragmentSearchBsBinding;
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS;
import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS;

import com.landetor.common.ui.base.BaseFragment;

public final class FragmentActionRunnable implements Runnable {
    public final int action;
    public final BaseFragment fragment;

    /**
     * The fragment must be the type that run casts it to for this action: HomeFragmentBS for 0,
     * SearchFragmentBS otherwise. The casts are unchecked, so a mismatch throws
     * ClassCastException.
     */
    public FragmentActionRunnable(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((HomeFragmentBS) this.fragment).getBottomNavView().getMenu().performIdentifierAction(R.id.nav_tutorial, 0);
                return;
            default:
                ((FragmentSearchBsBinding) ((SearchFragmentBS) this.fragment).getViewBinding()).searchResultsFoundResults.searchResultsRecyclerView.scrollToPosition(0);
                return;
        }
    }
}
