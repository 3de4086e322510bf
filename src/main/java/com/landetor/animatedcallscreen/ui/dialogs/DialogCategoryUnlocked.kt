package com.landetor.animatedcallscreen.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.animatedcallscreen.ui.viewmodels.DialogCategoryUnlockedViewModel
import com.landetor.common.databinding.DialogCategoryUnlockedBinding
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.core.R
import com.landetor.core.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Full-screen dialog that announces an unlocked category. It closes itself after 2000 ms, or when
 * OK is tapped.
 */
class DialogCategoryUnlocked
    : BaseDialogClassWithViewModel<DialogCategoryUnlockedBinding,DialogCategoryUnlockedViewModel>(R.layout.dialog_category_unlocked) {

    init {
        Timber.tag("DialogCategoryUnlocked")
    }

    private var categoryNameArg = ""
    private var categoryImageUrl = ""

    private val communicationModel by activityViewModels<InterFragmentCommunicationModel>()

////////////////////
    //// Life Cycle
    ////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument becomes the text "null", not an empty string, because toString() runs
        // on a nullable value.
        categoryNameArg =  (arguments?.getString("categoryName")).toString()
        categoryImageUrl = (arguments?.getString("categoryImage").toString())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // With the window background removed, only the layout shows across the full-size window.
        dialog?.window?.setBackgroundDrawable(null)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission fires confetti, whatever Boolean it carries.
        observe(Utils.appOpenAdClosedSingleLiveData, ::fireKonfetti)

        // close dialog after 2 sec
        viewLifecycleOwner.lifecycleScope.launch {
            // The wait is cancelled along with the view lifecycle, so a view destroyed first is
            // not dismissed from here.
            delay(2000)
            // Any exception from dismiss() is discarded, for example one thrown after the state
            // has been saved.
            try {
                dismiss()
            } catch (_: Exception){

            }
        }
    }

    override fun onInitDataBinding() {
        viewBinding.setImageUrl(categoryImageUrl)
        // For example, a template "{{CATEGORY_NAME}} unlocked" with "Animals" gives "Animals
        // unlocked". The match is case-sensitive.
        val categoryNameText = requireActivity().resources.getString(R.string.category_unlocked)
            .replace("{{CATEGORY_NAME}}", categoryNameArg, false)
        viewBinding.categoryName.text = categoryNameText
        viewBinding.okButton.setOnClickListener {dismiss()}
    }

    override fun onInitDependencyInjection() {

    }

    private fun fireKonfetti(isClosed:Boolean) {
        communicationModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
    }
}
