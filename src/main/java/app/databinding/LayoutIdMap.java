/*
 * Static HashMap from layout path keys ending in _0 to layout resource ids, filled once at class
 * load; two key/id pairs are passed to PercentFormatter.putEntries with the map and the third is
 * put directly.
 */
package app.databinding;

import app.screens.PercentFormatter;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap(3);
        layoutIds = hashMap;
        PercentFormatter.putEntries(R.layout.native_boxview_ad_item, hashMap, "layout/native_boxview_ad_item_0", R.layout.native_list_ad_box_layout, "layout/native_list_ad_box_layout_0");
        hashMap.put("layout/native_quit_app_ad_layout_0", Integer.valueOf(R.layout.native_quit_app_ad_layout));
    }
}
