/*
 * Reacts to events on the languages screen, with the kind of event fixed by eventType at
 * construction. Type 0 refreshes the bottom ad only for a NativeAdDelegate native ad, type 1
 * refreshes it unconditionally, and any other type treats the argument as a language short name
 * and refreshes the adapter.
 */
package app.screens

import ads.nativead3.NativeAdDelegate
import ads.nativead.NativeStateChanges
import com.landetor.classes.ui.fragment.LanguagesFragmentOnStart

class LanguagesCallback(private val fragment: LanguagesFragmentOnStart, private val eventType: Int) : Function1<Any, Unit> {

    /**
     * The argument's runtime type must match eventType, or the cast throws ClassCastException.
     */
    override operator fun invoke(it: Any) {
        when(eventType) {
            0 -> {
                val ad = (it as NativeStateChanges).nativeAd
                if (ad is NativeAdDelegate) fragment.refreshBottomAd()
            }
            1 -> {
                fragment.refreshBottomAd()
            }
            else -> {
                // refresh the language list after a language change
                val shortName = it as String
                val index = fragment.viewAdapter.currentList.indexOfFirst {
                    it.shortName == shortName
                }
                // A found language notifies a change for positions 0 up to 1,000; a name not in
                // the current list falls back to a full data set change.
                if (index >= 0)
                    fragment.viewAdapter.notifyItemRangeChanged(0, 1_000)
                else
                    fragment.viewAdapter.notifyDataSetChanged()
            }
        }
    }
}
