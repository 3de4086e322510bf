/*
 * Shows a full-screen dialog announcing an unlocked category, with its name and image taken from
 * the fragment arguments. Values from ContentManager.isFullAccess reach fireKonfetti, which plays
 * confetti only when the value is true. The dialog closes itself after two seconds or when OK is
 * tapped. Every dismissal, whatever its cause, passes through onDismiss, which then asks
 * SpecialOfferController to show or postpone an offer.
 */
package app.vellara

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.common.ContentManager
import app.countdown.ActivationType
import app.countdown.SpecialOfferController
import app.ui.premium.PremiumViewModel
import androidx.lifecycle.ViewModel
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.common.R
import com.landetor.common.databinding.DialogCategoryUnlockedBinding
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeOnce
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryUnlockedDialogFragment : BaseDialogClassWithViewModel<DialogCategoryUnlockedBinding, ViewModel>(R.layout.dialog_category_unlocked) {

    private var categoryName: String = ""
    private var categoryImage: String = ""

    /**
     * Scoped to the hosting activity's store, so it is the activity's shared PremiumViewModel
     * instance rather than one owned by this dialog.
     */
    private val premiumViewModel: PremiumViewModel by ViewModelLazy(PremiumViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    override fun onInitDependencyInjection() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before super.onCreateView runs the base class's view setup; a missing argument
        // becomes the text "null" because toString is called on a null String.
        categoryName = arguments?.getString("categoryName").toString()
        categoryImage = arguments?.getString("categoryImage").toString()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the OK button, the two-second timer or any other dismissal, always with the
        // same activation type.
        specialOfferController.showOrPostponeOfferIfNeeded(ActivationType.REWARDED_VIDEO_CONFORMATION_DISMISSED)
    }

    override fun onInitDataBinding() {
        viewBinding.imageUrl = categoryImage
        viewBinding.categoryName.text = categoryName

        // Dismissing here also leads to onDismiss and its offer check.
        viewBinding.okButton.setOnClickListener {
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Removing the window background and stretching the window lets the layout fill the
        // screen; this needs the window, which exists by onStart.
        dialog?.window?.setBackgroundDrawable(null)
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    private fun fireKonfetti(isPremium : Boolean){

        // A false value leaves the view without confetti.
        if(isPremium) {

            val parties = listOf(
                Presets.explode(),
            )

            viewBinding.konfettiView.start(parties)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeOnce(ContentManager.isFullAccess, ::fireKonfetti)

        // The coroutine belongs to the view lifecycle, so it is cancelled if the view is destroyed
        // before 2000 ms pass; any exception from dismiss is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000L)
            try {
                dismiss()
            } catch (e: Exception) {}
        }
    }



}
