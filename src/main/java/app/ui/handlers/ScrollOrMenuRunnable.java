/*
 * Runnable whose mode picks its action and the required host type. Mode 0 triggers a
 * bottom-navigation menu action on a HomeFragmentUC. Any other mode scrolls a SearchFragmentUC's
 * results list back to position 0.
 */
package app.ui.handlers;

import com.landetor.common.ui.base.BaseFragment;
import com.landetor.unitconverter.ui.framents.HomeFragmentUC;
import com.landetor.unitconverter.ui.framents.SearchFragmentUC;

public final class ScrollOrMenuRunnable implements Runnable {
   public final int mode;
   public final BaseFragment host;

   public ScrollOrMenuRunnable(BaseFragment host, int mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final void run() {
      // The cast in each branch throws ClassCastException if host is not the fragment type that
      // the mode expects.
      switch (this.mode) {
         case 0:
            ((HomeFragmentUC) this.host).getBottomNavView().getMenu().performIdentifierAction(-2013069263, 0);
            break;
         default:
            ((SearchFragmentUC) this.host).getViewBinding().searchResultsFoundResults.searchResultsRecyclerView
                  .scrollToPosition(0);
      }

   }
}
