/*
 * Lazily supplies either the fragment's argument Bundle or, for any switchId other than 0, the
 * hosting activity's default ViewModel factory. It fails fast with IllegalStateException, naming
 * the fragment, when no arguments were set.
 */
package app.callscreen.categories

import androidx.fragment.app.Fragment

/* Supplies the fragment's arguments or the activity's default ViewModel factory, chosen by switchId.
 */
class FragmentArgumentsLambda
    (
    val fragment: Fragment,
    val switchId: Int
    )
    : Function0<Any> {

    override fun invoke(): Any {
        when (switchId) {
            0 -> {
                val argumentsN = fragment.arguments
                if (argumentsN == null) {
                    throw IllegalStateException("Fragment $fragment has null arguments")
                }
                return argumentsN
            }
            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
