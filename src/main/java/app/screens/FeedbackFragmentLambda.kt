/*
 * Exposes several fragment-derived values through one no-argument function chosen by index. Index
 * 0 gives the fragment, 1 to 3 give the host activity's view model store, creation extras and
 * default factory, and any other index gives the fragment's arguments.
 */
package app.screens

import com.landetor.classes.ui.fragment.FeedbackFragment

class FeedbackFragmentLambda(private val fragment: FeedbackFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> {
                fragment
            }

            1 -> {
                with (fragment) {
                    // requireActivity throws when the fragment is not attached.
                    requireActivity().viewModelStore
                }
            }

            2 -> {
                with (fragment) {
                    requireActivity().defaultViewModelCreationExtras
                }
            }

            3 -> {
                with (fragment) {
                    requireActivity().defaultViewModelProviderFactory
                }
            }

            else -> {
                with (fragment) {
                    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
                }
            }
        }
    }
}
