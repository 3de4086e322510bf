package app.navigation2;

import com.landetor.common.ui.base.BaseFragment;

import com.landetor.stickers.R;
import com.landetor.stickers.ui.fragments.HomeFragmentSt;
import com.landetor.stickers.ui.fragments.SearchFragmentSt;

/**
 * Runnable that performs one UI action on a fragment, selected by mode.
 */
public final class DeferredUiAction implements Runnable {

    public final BaseFragment target;
    public final int mode;

    /**
     * Mode 0 needs target to be a HomeFragmentSt and every other mode needs a SearchFragmentSt, or
     * run throws ClassCastException.
     */
    public DeferredUiAction(BaseFragment target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Any mode other than 0 lands in the search branch, so a new action needs its own case
        // above default.
        switch (mode) {
            case 0: {
                // HomeFragmentSt: select the home tab of the bottom navigation.
                ((HomeFragmentSt) target).getBottomNavView().getMenu().performIdentifierAction(R.id.categoriesFragment4, 0);
                break;
            }
            default: {
                // SearchFragmentSt: scroll the results list back to the top.
                ((SearchFragmentSt) target).getViewBinding()
                        .searchResultsFoundResults.searchResultsRecyclerView.scrollToPosition(0);
                break;
            }
        }
    }
}
