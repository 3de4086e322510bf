package app.classical.loading

import androidx.fragment.app.Fragment

/**
 * Kind 0 supplies the activity's default view model factory, any other kind the fragment's arguments.
 */
class FragmentSourceLambda(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        // Null fragment arguments throw IllegalStateException, because the result type is non-null
        // Any.
        return when (kind) {
            0 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
