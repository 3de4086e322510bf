/*
 * sourceId selects what gets returned: the fragment itself, or its host activity's ViewModelStore,
 * default creation extras or default factory. These are the parts needed to reach view models
 * owned by the activity.
 */
package app.vellara

class ViewModelOwnerLambda(val source: SetAsBottomSheetFragment, private val sourceId: Int) :
    () -> Any {
    override fun invoke(): Any {

        when (sourceId) {
            0 -> {
                return source
            }
            1 -> {
                return source.requireActivity().viewModelStore
            }
            2 -> {
                return source.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                return source.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
