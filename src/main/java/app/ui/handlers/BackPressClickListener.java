/*
 * Click listener that triggers the host activity's back-press handling for the given
 * HomeFragmentUC.
 */
package app.ui.handlers;

import android.view.View;

import com.landetor.unitconverter.ui.framents.HomeFragmentUC;

public final class BackPressClickListener implements View.OnClickListener {
   public final HomeFragmentUC fragment;

   public BackPressClickListener(HomeFragmentUC fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // requireActivity throws IllegalStateException if the fragment is not attached when the
      // click arrives.
      this.fragment.requireActivity().onBackPressed();
   }
}
