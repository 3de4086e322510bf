/*
 * Chooses a landing page value by index: 0 gives the fragment, 1 the host activity's view model
 * store, 2 its default creation extras, and any other index its default factory.
 */
package app.screens

import com.landetor.classes.ui.fragment.LandingPageFragment

class LandingPageFragmentLambda(private val fragment: LandingPageFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> {
                fragment
            }

            1 -> {
                with (fragment) {
                    // requireActivity throws if the fragment is detached.
                    requireActivity().viewModelStore
                }
            }

            2 -> {
                with (fragment) {
                    requireActivity().defaultViewModelCreationExtras
                }
            }

            else -> {
                with (fragment) {
                    requireActivity().defaultViewModelProviderFactory
                }
            }
        }
    }
}
