/*
 * Strictly positive pixel size that is compared, hashed and printed by its px value alone.
 */
package screensize;

import app.ui.util.AdUiUtils;

public final class PixelDimension extends AdUiUtils {
   public final int px;

   public PixelDimension(int px) {
      super();
      this.px = px;
      // Zero or negative values such as 0 or -4 throw, so 1 is the smallest accepted size.
      if (px <= 0) {
         throw new IllegalArgumentException("px must be > 0.");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PixelDimension && this.px == ((PixelDimension)other).px) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.px;
   }

   @Override
   public String toString() {
      return String.valueOf(this.px);
   }
}
