/*
 * Calls one of eight static two-argument methods on four list adapters, chosen by kind, and
 * returns the result as an Object. The adapters come in pairs: kinds 0, 2, 4 and 6 call the first
 * method of CategoryListAdapter, ImagePagerAdapter, LiveWallpapersListAdapter and
 * SearchListAdapter, and the odd kind after each calls that adapter's second one.
 */
package j8;

import com.landetor.livewallpaper.ui.adapter.CategoryListAdapter;
import com.landetor.livewallpaper.ui.adapter.ImagePagerAdapter;
import com.landetor.livewallpaper.ui.adapter.LiveWallpapersListAdapter;
import com.landetor.livewallpaper.ui.adapter.SearchListAdapter;

import kotlin.jvm.functions.Function2;

/** Function2 that dispatches to one of the adapters' two-argument comparison callbacks. */
public final class AdapterCallFunction implements Function2 {
    public final int kind;

    public AdapterCallFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
                return CategoryListAdapter.isSameItem(a, b);
            case 1:
                return CategoryListAdapter.isSameContent(a, b);
            case 2:
                return ImagePagerAdapter.areItemsTheSame(a, b);
            case 3:
                return ImagePagerAdapter.areContentsTheSame(a, b);
            case 4:
                return LiveWallpapersListAdapter.areItemsTheSame(a, b);
            case 5:
                return LiveWallpapersListAdapter.areContentsTheSame(a, b);
            case 6:
                return SearchListAdapter.areItemsTheSame(a, b);
            // Every kind above 6, and any negative kind, lands here.
            default:
                return SearchListAdapter.areContentsTheSame(a, b);
        }
    }
}
