/*
 * Supplies pieces for view model lookup by index: the fragment itself, the hosting activity's
 * ViewModelStore, its default creation extras or its default factory, or the fragment's arguments.
 * Unlisted indices, such as 29 or -1, return the activity's store.
 */
package app.ringtones.ui

import androidx.fragment.app.Fragment

class ViewModelOwnerLambda(
    private val fragment: Fragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0, 1, 5, 9, 13, 18, 19, 24, 28 -> return fragment
            2, 6, 10, 14, 20, 25 -> return fragment.requireActivity().viewModelStore
            3, 7, 11, 15, 21, 26 -> return fragment.requireActivity().defaultViewModelCreationExtras
            4, 8, 12, 16, 22, 27 -> return fragment.requireActivity().defaultViewModelProviderFactory
            // Indices 17 and 23 fail with IllegalStateException when arguments are null; the
            // activity branches likewise throw from requireActivity if the fragment is not
            // attached.
            17, 23 -> return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> return fragment.requireActivity().viewModelStore
        }
    }
}
