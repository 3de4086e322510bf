/*
 * Runs one of two deferred UI actions on a fragment, chosen by kind: 0 selects the categories
 * graph in the home screen's bottom navigation, and any other value scrolls the search results
 * list back to position 0.
 */
package app.callscreen.categories;

import com.landetor.common.ui.base.BaseFragment;
import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final BaseFragment target;

    /**
     * The target must be a HomeFragmentCallScreen when kind is 0 and a SearchFragmentCallScreen
     * otherwise, or run() throws ClassCastException.
     */
    public ViewActionRunnable(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((HomeFragmentCallScreen) this.target).getBottomNavView().getMenu().performIdentifierAction(com.landetor.animatedcallscreen.R.id.navigation_categories_graph, 0);
                break;
            default:
                ((SearchFragmentCallScreen) this.target).getViewBinding().searchResultsFoundResults.searchResultsRecyclerView.scrollToPosition(0);
                break;
        }
    }
}
