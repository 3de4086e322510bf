/*
 * Builds a vc.b_2 from the given text, alignment and placement values and keeps it with an int
 * position. POOL is a single shared DialogButtonListener created with 9.
 */
package app.subtitle;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import app.tasks2.DialogButtonListener;

public final class CueHolder {
   public static final DialogButtonListener POOL = new DialogButtonListener(9);
   public final vc.b_2 cue;
   public final int position;

   public CueHolder(SpannableStringBuilder text, Layout.Alignment alignment, float line, int lineAnchor, float horizontalPosition, int positionAnchor, boolean windowColorSet, int windowColor, int position) {
      // without a window colour the default black is used
      int color = -16777216;
      if (windowColorSet) {
         color = windowColor;
      } else {
         windowColorSet = false;
      }

      // Passes 0 after line, where CueBuilder.build passes 1, and forwards the window colour flag
      // as received.
      this.cue = new vc.b_2(text, alignment, null, null, line, 0, lineAnchor, horizontalPosition, positionAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, windowColorSet, color, Integer.MIN_VALUE, 0.0F);
      this.position = position;
   }
}
