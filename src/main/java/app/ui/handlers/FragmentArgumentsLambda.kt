package app.ui.handlers

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself, its activity's view model store, creation extras or factory,
 * or the fragment's arguments, depending on [branch].
 */
class FragmentArgumentsLambda(
    val fragment: Fragment,
    val branch: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (branch) {
            // Any branch not listed here, 14 for example, falls to the arguments case and throws
            // if the fragment has none.
            0, 1, 5, 9, 13 -> fragment
            2, 6, 10 -> fragment.requireActivity().viewModelStore
            3, 7, 11 -> fragment.requireActivity().defaultViewModelCreationExtras
            4, 8, 12 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.arguments
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
    }
}
