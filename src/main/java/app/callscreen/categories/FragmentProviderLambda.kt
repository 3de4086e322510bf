/*
 * Lazily hands out one of five things tied to a fragment: the fragment itself, its argument
 * Bundle, or its hosting activity's ViewModelStore, default CreationExtras or default
 * ViewModelProvider.Factory. Using the activity's store, extras and factory lets a ViewModel built
 * from them be scoped to the activity and shared by its fragments. Ids repeat in blocks, so
 * several callers can each hold their own id for the same piece. The return type is Any, so a
 * caller must cast to the type its id yields.
 */
package app.callscreen.categories

import androidx.fragment.app.Fragment

/* Supplies the fragment, its arguments or its activity's ViewModel store, creation extras or factory,
 * chosen by switchId.
 */
class FragmentProviderLambda
    (
    val fragment: Fragment,
    val switchId: Int
    )
    : Function0<Any> {

    // Ids 0, 4, 8, 12, 16, 17, 22 and 26 return the fragment; 1, 5, 9, 13, 18, 23 and 27 the
    // store; 2, 6, 10, 14, 19 and 24 the extras; 3, 7, 11, 15, 20 and 25 the factory; 21 the
    // arguments. Every other id, negative ones too, falls to the extras. For example, id 9 yields
    // a ViewModelStore, so casting it to a factory throws ClassCastException.
    override fun invoke(): Any {
        when (switchId) {
            0 -> {
                return fragment
            }
            1 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the activity-backed ids must only be invoked while the fragment has a host.
                val activity = fragment.requireActivity()
                return activity.viewModelStore
            }
            2 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelCreationExtras
            }
            3 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelProviderFactory
            }
            4 -> {
                return fragment
            }
            5 -> {
                val activity = fragment.requireActivity()
                return activity.viewModelStore
            }
            6 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelCreationExtras
            }
            7 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelProviderFactory
            }
            8 -> {
                return fragment
            }
            9 -> {
                val activity = fragment.requireActivity()
                return activity.viewModelStore
            }
            10 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelCreationExtras
            }
            11 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelProviderFactory
            }
            12 -> {
                return fragment
            }
            13 -> {
                val activity = fragment.requireActivity()
                return activity.viewModelStore
            }
            14 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelCreationExtras
            }
            15 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelProviderFactory
            }
            16 -> {
                return fragment
            }
            17 -> {
                return fragment
            }
            18 -> {
                val activity = fragment.requireActivity()
                return activity.viewModelStore
            }
            19 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelCreationExtras
            }
            20 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelProviderFactory
            }
            21 -> {
                val argumentsN = fragment.arguments
                // Missing arguments fail here with the fragment named in the message, rather than
                // returning null to a caller typed Any.
                if (argumentsN == null) {
                    throw IllegalStateException("Fragment $fragment has null arguments")
                }
                return argumentsN
            }
            22 -> {
                return fragment
            }
            23 -> {
                val activity = fragment.requireActivity()
                return activity.viewModelStore
            }
            24 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelCreationExtras
            }
            25 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelProviderFactory
            }
            26 -> {
                return fragment
            }
            27 -> {
                val activity = fragment.requireActivity()
                return activity.viewModelStore
            }
            else -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}
