package com.landetor.common.ui.universal.fragments

import com.landetor.common.ui.base.HiltInjection
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.common.R
import com.landetor.common.databinding.DialogCategoryUnlockedBinding
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.viewmodels.DialogCategoryUnlockedViewModel
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DialogCategoryUnlocked :
    BaseDialogClassWithViewModel<DialogCategoryUnlockedBinding, DialogCategoryUnlockedViewModel>(
        R.layout.dialog_category_unlocked
    ) {
    private var injected = false

    override fun onAttach(context: Context) {
        // Field injection from the Hilt graph, before the base class asks for dependencies.
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as DialogCategoryUnlocked_GeneratedInjector).injectDialogCategoryUnlocked(this)
        }
        super.onAttach(context)
    }


    @Inject
    lateinit var specialOfferController: SpecialOfferController

    private var categoryNameArg: String = ""
    private var categoryImageUrl: String = ""

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    override fun onInitDependencyInjection() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A missing argument becomes the text "null" rather than an empty string, because
        // toString() is called on a nullable value.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart(), once the dialog's window exists. It drops the default
        // background and fills the screen.
        dialog?.window?.apply {
            setBackgroundDrawable(null)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(Utils.appOpenAdClosedSingleLiveData, ::fireKonfetti)
        // Closes the dialog automatically after two seconds
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is tied to the view lifecycle, so it is cancelled if the view is
            // destroyed before the two seconds pass.
            delay(2000L)
            try {
                dismiss()
            } catch (e: Exception) {

            }
        }
    }

    override fun onInitDataBinding() {
        viewBinding.setImageUrl(categoryImageUrl)
        viewBinding.categoryName.text = categoryNameArg
        viewBinding.okButton.setOnClickListener {
            dismiss()
        }
    }

    private fun fireKonfetti(v: Boolean) {
        // The emitted value is ignored, so every emission posts the confetti event.
        communicationModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This fires on every dismissal, whether from the OK button or the automatic close.
        specialOfferController.fireActivationEvent(
            SpecialOfferController.ActivationEventType.REWARDED_VIDEO_CONFORMATION_DISMISSED
        )
    }
}
