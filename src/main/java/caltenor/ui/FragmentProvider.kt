package caltenor.ui

import androidx.fragment.app.Fragment

/** Supplies the fragment itself or view model parts of its hosting activity. */
internal class FragmentProvider(private val self: Fragment, private val channel: Int) : Function0<Any> {

    /**
     * Channels 0 to 8 need no attached activity.
     */
    override fun invoke(): Any = when (channel) {
        in 0..8 -> self

        // requireActivity throws when the fragment is detached, so channels 9 and up must run only
        // while attached.
        9 -> self.requireActivity().viewModelStore

        10 -> self.requireActivity().defaultViewModelCreationExtras

        else -> self.requireActivity().defaultViewModelProviderFactory
    }
}
