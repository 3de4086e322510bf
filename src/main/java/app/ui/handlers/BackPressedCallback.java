package app.ui.handlers;

public final class BackPressedCallback extends androidx.activity.OnBackPressedCallback {
   // Consumes the back press without doing anything.
   @Override
   public final void handleOnBackPressed() {
   }

   /**
    * The enabled flag goes unchanged to the superclass constructor.
    */
   public BackPressedCallback(boolean enabled) {
      super(enabled);
   }
}
