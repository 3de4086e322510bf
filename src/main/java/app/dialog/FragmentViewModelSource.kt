/*
 * Returns one input for building a view model, chosen by index: the fragment, its activity's
 * creation extras, factory or store, or the fragment's arguments.
 */
package app.dialog

import androidx.fragment.app.Fragment

class FragmentViewModelSource(private val fragment: Fragment, private val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0, 4, 5, 9, 13, 17, 22, 23, 27 -> fragment
            2, 7, 11, 15, 19, 25 -> fragment.requireActivity().defaultViewModelCreationExtras
            3, 8, 12, 16, 20, 26 -> fragment.requireActivity().defaultViewModelProviderFactory
            // Throws IllegalStateException when arguments are null.
            21 -> fragment.arguments ?: error("Fragment $fragment has null arguments")
            else -> fragment.requireActivity().viewModelStore
        }
    }
}
