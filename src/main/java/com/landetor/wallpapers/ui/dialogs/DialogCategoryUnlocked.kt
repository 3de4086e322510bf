package com.landetor.wallpapers.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.common.databinding.DialogCategoryUnlockedBinding
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.core.utils.Utils
import com.landetor.common.ui.universal.viewmodels.DialogCategoryUnlockedViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class DialogCategoryUnlocked() : BaseDialogClassWithViewModel<DialogCategoryUnlockedBinding, DialogCategoryUnlockedViewModel>(
    layoutId = com.landetor.core.R.layout.dialog_category_unlocked) {

    init {
        Timber.tag("DialogCategoryUnlocked")
    }

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private var categoryNameArg:String = ""
    private var categoryImageUrl:String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A missing bundle or key yields the literal text "null" here, because toString is called
        // on the nullable result, so the defaults above are replaced.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            // Drops the default window background so only the layout's own drawing shows, and
            // stretches the window over the whole screen.
            it.window?.setBackgroundDrawable(null)
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission asks the host, through the activity-scoped model, to show the confetti;
        // the emitted value is ignored.
        observe(Utils.appOpenAdClosedSingleLiveData, ::fireKonfetti)

        // Close the dialog on its own after two seconds
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the view's lifecycle, so the timer is cancelled if the view is destroyed
            // first, for example after the OK button closes it.
            delay(2000)
            try {
                dismiss()
            } catch (e: Exception) {}
        }
    }

    override fun onInitDependencyInjection() {

    }

    override fun onInitDataBinding() {

        viewBinding.setImageUrl(categoryImageUrl)

        val titleString = requireActivity().resources.getString(com.landetor.core.R.string.category_unlocked)
        // Fills the {{CATEGORY_NAME}} placeholder of the resource; a title without it is shown
        // unchanged.
        val finalString = titleString.replace("{{CATEGORY_NAME}}", categoryNameArg)
        viewBinding.categoryName.text = finalString

        viewBinding.okButton.setOnClickListener {
            dismiss()
        }
    }

    private fun fireKonfetti(unusedArg: Boolean)  {
        // postValue lets the event be sent from any thread.
        communicationModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
    }
}
