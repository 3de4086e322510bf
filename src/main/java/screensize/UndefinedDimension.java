/*
 * Shared singleton for an undefined size; with no equals override, instances compare by identity.
 */
package screensize;

import app.ui.util.AdUiUtils;

public final class UndefinedDimension extends AdUiUtils {
   public static final UndefinedDimension INSTANCE = new UndefinedDimension();

   @Override
   public String toString() {
      return "Dimension.Undefined";
   }
}
