/*
 * Static SparseArray from binding variable ids to their names, filled once when the class loads.
 */
package ui.binding;

import android.util.SparseArray;

public abstract class BindingIdNames {
   /**
    * Capacity 17 equals the number of entries put below.
    */
   public static final SparseArray idNames = new SparseArray(17);

   static {
      idNames.put(0, "_all");
      idNames.put(1, "activity");
      // Ids come from two ranges: small ones from 0 to 15 with gaps, and a run rising by one from
      // 8650752 to 8650758.
      idNames.put(8650752, "birdTrio");
      idNames.put(3, "category");
      idNames.put(6, "fragment");
      idNames.put(7, "imageUrl");
      idNames.put(8650753, "image_url");
      idNames.put(8650754, "isFavorite");
      idNames.put(8650755, "label_value");
      idNames.put(10, "nativeItemTag");
      idNames.put(12, "rowType");
      idNames.put(8650756, "sound");
      idNames.put(8650757, "soundItem");
      idNames.put(8650758, "soundListItem");
      idNames.put(13, "videoAvailable");
      idNames.put(14, "viewModel");
      idNames.put(15, "viewState");
   }
}
