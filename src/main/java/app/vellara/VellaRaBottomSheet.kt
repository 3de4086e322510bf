/*
 * A full-screen bottom sheet that inflates a data-bound layout and gives its fragment-scoped view
 * model the injected analytics and ads helpers. It shows the TordeVan section only when the
 * remote-config B flag is set. It dismisses itself once the view model's finished event reports
 * FINISHED, and asks for notification permission as it detaches.
 */
package app.vellara

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import ads.AppAdsLifecycleManager
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.inapp.billing.InAppHelper
import app.common.ContentManager
import app.permission.PermissionHelper
import app.remoteconfig.AdConfigManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landetor.common.R
import com.landetor.common.databinding.VellaRaBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeOnInAppClick
import javax.inject.Inject
import viewmodel2.SectionClickViewModel

@AndroidEntryPoint
class VellaRaBottomSheet
    : BottomSheetDialogFragment() {

    private lateinit var viewModel: SectionClickViewModel
    private lateinit var viewBinding: VellaRaBottomSheetBinding
    @Inject
    lateinit var adsManager: AppAdsLifecycleManager
    @Inject
    lateinit var appEventsHelper: AnalyticsTracker
    @Inject
    lateinit var utils: ContentManager
    @Inject
    lateinit var remoteConfigHelper: AdConfigManager

    @Inject
    lateinit var inAppHelper: InAppHelper

    @Inject
    lateinit var permissionManager: PermissionHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.section_chooser_bottom_sheet, container, false)
        // Binding to the view lifecycle makes LiveData-driven bindings follow the view, not the
        // longer-lived fragment.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // An Exception thrown by the permission request is swallowed, so it does not propagate
            // out of onDetach.
            permissionManager.requestNotificationPermission(requireActivity())
        } catch (e: Exception){
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the sheet fills the screen both ways.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same view model instance is returned for this fragment, so the helpers are simply
        // reassigned on each view creation.
        viewModel = viewModels<SectionClickViewModel>().value.apply {
            this.appEventsHelper = this@VellaRaBottomSheet.appEventsHelper
            this.adsManager = this@VellaRaBottomSheet.adsManager
        }

        // Assigned after the helpers are set, so layout expressions use a configured view model.
        viewBinding.viewModel = viewModel

        //only show TordeVan with B flag
        if (remoteConfigHelper.isFlagB()) {
            viewBinding.tordeVanWrap.visibility = View.VISIBLE
        } else {
            viewBinding.tordeVanWrap.visibility = View.GONE
        }

        dialog?.setOnShowListener {
        }

        // Must follow the viewModel assignment above, since it reads viewModel.finishedEvent.
        observeOnInAppClick(viewModel.finishedEvent, ::doOnFinish)
    }

    private fun doOnFinish(state: ShowAppStateEntity) {
        // Only FINISHED is handled; any other fragment type leaves the sheet open.
        when(state.fragmentType) {
            FragmentType.FINISHED -> {
                dismiss()
            }
        }
    }
}
