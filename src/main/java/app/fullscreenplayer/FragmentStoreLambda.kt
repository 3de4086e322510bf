/*
 * Supplies, chosen by kind, one input for a ViewModel lookup: the fragment itself, its activity's
 * ViewModelStore, creation extras or provider factory, or the fragment's arguments.
 */
package app.fullscreenplayer

import androidx.fragment.app.Fragment

class FragmentStoreLambda(
    private val fragment: Fragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 22, 4, 17, 5, 23, 9, 27, 13 -> fragment
        // Every activity-backed kind calls requireActivity, so it throws while the fragment is
        // detached; unlisted kinds fall back to the activity's creation extras.
        1, 18, 6, 24, 10, 14, 28 -> fragment.requireActivity().viewModelStore
        2, 19, 7, 25, 11, 15, 29 -> fragment.requireActivity().defaultViewModelCreationExtras
        8, 12, 16, 20, 26, 3 -> fragment.requireActivity().defaultViewModelProviderFactory
        21 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
