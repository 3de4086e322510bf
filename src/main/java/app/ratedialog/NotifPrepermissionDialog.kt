/*
 * Shows a full-width, non-cancelable prompt ahead of the notification permission step. Its
 * dependencies come from a Hilt entry point on the application rather than from field injection.
 * The dialog-scoped view model is bound to the layout. When the view is created, an analytics
 * event marking the pre_permission step is logged to Firebase, and tapping the allow button
 * dismisses the dialog.
 */
package app.ratedialog

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.home.DetailViewModel
import app.permission.PermissionHelper
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogNotifStandardPrepermissionBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints

class NotifPrepermissionDialog :
    BaseDialogClassWithViewModel<DialogNotifStandardPrepermissionBinding, DetailViewModel>(R.layout.dialog_notif_standard_prepermission) {


    /**
     * Assigned in onInitDependencyInjection from the entry point's soundProvider; because it is
     * lateinit, reading it before that throws.
     */
    lateinit var settings: PermissionHelper

    lateinit var appEventsHelper: AnalyticsTracker


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083500)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onInitDataBinding() {
        // The delegated view model is scoped to this dialog fragment, not to the activity, so it
        // is not shared with other screens.
        val detailViewModel: DetailViewModel by viewModels()
        viewModel = detailViewModel
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection(){
        // EntryPoints.get resolves the interface from the application's component, and
        // requireActivity throws if the dialog is not attached when this runs.
        val entryPoint =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        settings =entryPoint.soundProvider
        appEventsHelper = entryPoint.appEventsHelper()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)


    }

    override fun onStart() {
          super.onStart()
                // The window can be sized and dimmed to 0.9 only after the dialog exists, hence
                // onStart; the safe calls skip this when dialog or window is null.
                dialog?.apply {
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )


                    window?.setDimAmount(0.9f)

                }


        // Set on every start, so back presses and outside taps cannot close the dialog and the
        // button is the way out.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created, including after recreation; addCurrentScreen is
        // false.
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            addCurrentScreen = false,
            "notif_permission",
            KeyValuePair("steps", "pre_permission")
        )
        viewBinding.allowNotifPermissionBtn.setOnClickListener {

          dismiss()

        }
    }



}
