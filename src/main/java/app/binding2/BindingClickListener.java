/*
 * Forwards a view click to a ClickCallback together with the fixed position it was built with.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BindingClickListener implements View.OnClickListener {
   public final ViewDataBinding binding;
   public final int position;

   /**
    * Throws ClassCastException if the callback is not also a ViewDataBinding.
    */
   public BindingClickListener(ClickCallback callback, int position) {
      this.binding = (ViewDataBinding)callback;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      ((ClickCallback)this.binding)._internalCallbackOnClick(this.position, view);
   }
}
