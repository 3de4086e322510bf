/*
 * Returns one fragment-related value on demand, picked by an integer kind fixed at construction.
 * The choices are the activity's default creation extras, its default view-model factory or its
 * view-model store, the fragment's arguments bundle, or the fragment itself. Each value is read
 * when invoke runs, so the activity-based kinds need the fragment attached at that time.
 */
package app.ringtones.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentLambda : Function0<Any> {
    // Selects which value this producer supplies for the fragment.
    val kind: Int

    val fragment: Fragment

    public override operator fun invoke(): Any {
        // Kinds 0 and 5, and also 1 and 6, give the same result. Kind 2 and any kind outside 0 to
        // 6 return the arguments.
        when (kind) {
            0 -> return fragment.requireActivity().defaultViewModelCreationExtras
            1 -> return fragment.requireActivity().defaultViewModelProviderFactory
            2 -> {
                val bundle: Bundle? = fragment.getArguments()
                // A fragment created without arguments throws here instead of returning null. For
                // example, kind 7 on such a fragment throws the same error as kind 2.
                bundle
                    ?: throw IllegalStateException(
                        "Fragment " + fragment + " has null arguments"
                    )
                return bundle
            }
            3 -> return fragment
            4 -> return fragment.requireActivity().viewModelStore
            5 -> return fragment.requireActivity().defaultViewModelCreationExtras
            6 -> return fragment.requireActivity().defaultViewModelProviderFactory
            else -> {
                val bundle: Bundle? = fragment.getArguments()
                bundle
                    ?: throw IllegalStateException(
                        "Fragment " + fragment + " has null arguments"
                    )
                return bundle
            }
        }
    }

    constructor(fragment: Fragment, kind: Int) : super() {
        this.kind = kind
        this.fragment = fragment
    }
}
