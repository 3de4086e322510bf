package app.screens

import com.landetor.classes.ui.fragment.SettingsFragment

/** Supplies the fragment itself or its activity's view model store, creation extras and factory. */
class SettingsStoreSupplier(private val fragment: SettingsFragment, private val index: Int) : Function0<Any?> {
    /**
     * Index 0 returns the fragment itself; every index above 2 returns the factory.
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment
            // Store, extras and factory come from the activity, so a view model built from them is
            // scoped to the activity, not this fragment.
            1 -> fragment.requireActivity().viewModelStore
            2 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
