/*
 * Supplies the values used to look up view models, one per state: the fragment itself, or the
 * hosting activity's view model store, default creation extras or default factory. Because the
 * activity's store is used, view models looked up through these values belong to the activity
 * rather than to one fragment. States 0 to 15 repeat in groups of four. States 16 and 17 both
 * return self, and then the pattern resumes. State 25 returns the fragment's arguments instead.
 */
package app.wallpapers.callbacks

import androidx.fragment.app.Fragment

// Supplies the fragment, the activity's view model store, creation extras, factory or the fragment's arguments
class FragmentViewModelLambda(val self: Fragment, val state: Int) : () -> Any {
    override fun invoke(): Any {
        when (state) {
            0 -> return self
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // states that reach the activity must only be invoked while it is.
            1 -> return self.requireActivity().viewModelStore
            2 -> return self.requireActivity().defaultViewModelCreationExtras
            3 -> return self.requireActivity().defaultViewModelProviderFactory
            4 -> return self
            5 -> return self.requireActivity().viewModelStore
            6 -> return self.requireActivity().defaultViewModelCreationExtras
            7 -> return self.requireActivity().defaultViewModelProviderFactory
            8 -> return self
            9 -> return self.requireActivity().viewModelStore
            10 -> return self.requireActivity().defaultViewModelCreationExtras
            11 -> return self.requireActivity().defaultViewModelProviderFactory
            12 -> return self
            13 -> return self.requireActivity().viewModelStore
            14 -> return self.requireActivity().defaultViewModelCreationExtras
            15 -> return self.requireActivity().defaultViewModelProviderFactory
            16 -> return self
            17 -> return self
            18 -> return self.requireActivity().viewModelStore
            19 -> return self.requireActivity().defaultViewModelCreationExtras
            20 -> return self.requireActivity().defaultViewModelProviderFactory
            21 -> return self
            22 -> return self.requireActivity().viewModelStore
            23 -> return self.requireActivity().defaultViewModelCreationExtras
            24 -> return self.requireActivity().defaultViewModelProviderFactory
            25 -> {
                val arguments = self.arguments
                // Missing arguments fail at once, with the fragment named in the message, instead
                // of returning null.
                if (arguments == null) {
                    throw IllegalStateException("Fragment $self has null arguments")
                }
                return arguments
            }
            26 -> return self
            27 -> return self.requireActivity().viewModelStore
            else -> return self.requireActivity().defaultViewModelCreationExtras
        }
    }
}
