/*
 * One observer type serves three streams of the favorites fragment, and kind picks the reaction to
 * each emitted value.
 */
package app.ringtones.ui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.ringtones.ui.fragments.FavoritesFragment

internal class FavoritesObserver(private val fragment: FavoritesFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kind 0 copies a non-null Boolean into the view model's autoPlay. A null leaves it
        // unchanged, and a non-Boolean throws. Kind 1 rebinds the first 10,000 list positions. Any
        // other kind posts an error-getting-data event whose two callbacks run fragment actions 0
        // and 1.
        when (kind) {
            0 -> (value as Boolean?)?.let { fragment.viewModel.autoPlay = it }
            1 -> fragment.viewAdapter.notifyItemRangeChanged(0, 1000 * 10)
            else -> fragment.activityViewModels<InterFragmentCommunicationModel>().value.moduleNavigation.postValue(
                NavigationUserEvents.ErrorGettingDataEvent(
                    { FragmentActionFunction(fragment, 0)() },
                    { FragmentActionFunction(fragment, 1)() },
                    true
                )
            )
        }
    }
}
