/*
 * Observes LiveData values for the ringtones screen and, depending on kind, stores an
 * initialization flag, reports a data error or refreshes the list.
 */
package app.ringtones.ui

import androidx.lifecycle.Observer
import androidx.fragment.app.activityViewModels
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.ringtones.ui.fragments.RingtonesFragment

class RingtonesLiveDataObserver(val fragment: RingtonesFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        when (kind) {
            0 -> {
                // A null value is ignored, so initialized keeps its previous state.
                val state = value as Boolean? ?: return
                fragment.viewModel.initialized = state
            }
            1 -> {
                // The two callbacks are lambdas, so each FragmentActionFunction is built only when
                // the event's handler runs it.
                fragment.activityViewModels<InterFragmentCommunicationModel>().value.moduleNavigation.postValue(NavigationUserEvents.ErrorGettingDataEvent({ FragmentActionFunction(fragment, 15)() }, { FragmentActionFunction(fragment, 16)() }, true))
            }
            else -> {
                fragment.viewAdapter.notifyItemRangeChanged(0, 10000)
            }
        }

    }

}
