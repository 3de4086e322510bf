/*
 * Supplies one object for the slot picked by type. The object is the fragment itself, its host
 * activity's ViewModel store, the activity's default creation extras, the activity's default
 * factory, or the fragment's arguments. From type 1 to 16 the sequence fragment, store, extras,
 * factory repeats in groups of four, and type 0 also returns the fragment.
 */
package app.navigation2

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    val fragment: Fragment,
    val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment
            1 -> fragment
            // requireActivity throws IllegalStateException when the fragment has no activity, so
            // the activity-backed types work only while the fragment is attached.
            2 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().defaultViewModelCreationExtras
            4 -> fragment.requireActivity().defaultViewModelProviderFactory
            5 -> fragment
            6 -> fragment.requireActivity().viewModelStore
            7 -> fragment.requireActivity().defaultViewModelCreationExtras
            8 -> fragment.requireActivity().defaultViewModelProviderFactory
            9 -> fragment
            10 -> fragment.requireActivity().viewModelStore
            11 -> fragment.requireActivity().defaultViewModelCreationExtras
            12 -> fragment.requireActivity().defaultViewModelProviderFactory
            13 -> fragment
            14 -> fragment.requireActivity().viewModelStore
            15 -> fragment.requireActivity().defaultViewModelCreationExtras
            16 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
