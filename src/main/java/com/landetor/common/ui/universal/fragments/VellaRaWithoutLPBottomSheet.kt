/*
 * Shows a bottom-sheet section chooser that highlights the last active module, backs its layout
 * with a view model and closes itself when that view model signals. onCreate sets the dialog
 * style, onCreateView inflates the layout and marks the current row, and onViewCreated binds the
 * view model, may request notification permission, sizes the sheet on show and starts observing.
 * The view model is assigned only in initDataBinding, so that call must come before anything reads
 * viewModel. Dismissal then posts a one-time request to show the tooltip tutorial.
 */
package com.landetor.common.ui.universal.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.landetor.common.R
import com.landetor.common.databinding.VellaRaWithoutLpBottomSheetBinding
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.viewmodels.VellaRaBottomSheetViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VellaRaWithoutLPBottomSheet : Hilt_VellaRaWithoutLPBottomSheet(){

    //DI

    @Inject
    lateinit var utils: Utils
    @Inject
    lateinit var appEventsHelper: AppEventsHelper
    @Inject
    lateinit var adsManager: AdsManager
    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper
    @Inject
    lateinit var permissionsManager: PermissionsManager


    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: VellaRaWithoutLpBottomSheetBinding
    /**
     * Assigned only in initDataBinding, which onViewCreated calls before observing closeDialog.
     */
    private lateinit var viewModel: VellaRaBottomSheetViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because it is read when the dialog is built, which happens
        // after onCreate and before onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogNew)
    }

    /**
     * This runs on every dismissal, including the one triggered by the closeDialog observer.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The stored flag makes this fire only on the first dismissal. Later dismissals skip it,
        // and postValue delivers the true value to observers on the main thread.
        if (!utils.isTooltipTutorialShown()){
            InterFragmentCommunicationModel.showTooltipTutorial.postValue(true)
            utils.storeTooltipTutorialShown()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.section_chooser_without_lp_bottom_sheet,
                container,
                false
            )
        // Layout expressions that read LiveData update only while this view lifecycle is active
        // and stop when the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // Exactly one row is highlighted. Each branch sets the row background, the icon circle
        // background and the check icon for its module. For example, CALL_SCREENS marks
        // animatedCallScreensWrap, menuAnimatedCallScreenIcon and
        // menuAnimatedCallScreenCurrentCheckIco. Any module not listed falls to the else branch,
        // which highlights the ringtones row exactly like RINGTONES.
        when(utils.returnLastActiveModule()){
            LastActiveModule.RINGTONES -> {
                //Updating viewBinding
                viewBinding.ringtonesWrap.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.new_nav_bottom_sheet_current_item_bg)
                viewBinding.menuRingtoneIcon.background = ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_icon_circle_bg)
                viewBinding.menuRingtoneCurrentCheckIco.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_check_ico))
            }
            LastActiveModule.WALLPAPERS -> {
                //Updating viewBinding
                viewBinding.wallpapersWrap.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.new_nav_bottom_sheet_current_item_bg)
                viewBinding.menuWallpaperIcon.background = ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_icon_circle_bg)
                viewBinding.menuWallpaperCurrentCheckIco.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_check_ico))
            }
            LastActiveModule.CALL_SCREENS -> {
                //Updating viewBinding
                viewBinding.animatedCallScreensWrap.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.new_nav_bottom_sheet_current_item_bg)
                viewBinding.menuAnimatedCallScreenIcon.background = ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_icon_circle_bg)
                viewBinding.menuAnimatedCallScreenCurrentCheckIco.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_check_ico))
            }
            LastActiveModule.LIVE_WALLPAPERS -> {
                //Updating viewBinding
                viewBinding.liveWallpapersWrap.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.new_nav_bottom_sheet_current_item_bg)
                viewBinding.menuLiveWallpaperIcon.background = ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_icon_circle_bg)
                viewBinding.menuLiveWallpaperCurrentCheckIco.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_check_ico))
            }
            LastActiveModule.BIRD_SOUNDS -> {
                //Updating viewBinding
                viewBinding.evvaTorWrap.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.new_nav_bottom_sheet_current_item_bg)
                viewBinding.menuBirdSoundIcon.background = ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_icon_circle_bg)
                viewBinding.menuBirdSoundCurrentCheckIco.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_check_ico))
            }
            LastActiveModule.CLASSICAL_MUSIC -> {
                //Updating viewBinding
                viewBinding.classicalMusicsWrap.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.new_nav_bottom_sheet_current_item_bg)
                viewBinding.menuMelleRaIcon.background = ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_icon_circle_bg)
                viewBinding.menuMelleRaCurrentCheckIco.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_check_ico))
            }
            LastActiveModule.STICKERS -> {
                //Updating viewBinding
                viewBinding.stickersWrap.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.new_nav_bottom_sheet_current_item_bg)
                viewBinding.menuStickersIcon.background = ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_icon_circle_bg)
                viewBinding.menuStickersCurrentCheckIco.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_check_ico))
            }
            LastActiveModule.UNIT_CONVERTER -> {
                //Updating viewBinding
                viewBinding.unitConverterWrap.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.new_nav_bottom_sheet_current_item_bg)
                viewBinding.menuUnitConverterIcon.background = ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_icon_circle_bg)
                viewBinding.menuUnitConverterCurrentCheckIco.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_check_ico))
            }
            else -> {
                //Updating viewBinding
                viewBinding.ringtonesWrap.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.new_nav_bottom_sheet_current_item_bg)
                viewBinding.menuRingtoneIcon.background = ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_icon_circle_bg)
                viewBinding.menuRingtoneCurrentCheckIco.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.new_nav_bottom_sheet_current_item_check_ico))
            }
        }


        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onInitDependencyInjection()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must precede the observe call below, because observing reads viewModel.
        initDataBinding()

        // On the first recorded app entry, a notification permission request is made here. The
        // landing-page check further down can request it again in the same pass.
        if (Utils.getAppEntryNum(requireContext()) == 1L ){
            permissionsManager.requestNotificationPermissionIfRequired(requireActivity())
        }

        // Children are clipped to the outline of the view's background, so the content follows the
        // background's shape.
        viewBinding.background.clipToOutline = true


        // The sheet only has a measured height once the dialog is shown. The cast assumes the
        // dialog is a BottomSheetDialog and throws if it is not.
        dialog?.setOnShowListener { it ->
            val d = it as BottomSheetDialog
            // If the material sheet container is not found, the let block is skipped and the
            // default peek height stays.
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet )
            bottomSheet?. let { sheet ->
                val behavior = d.behavior
                val height = sheet.height
                // Setting the peek height to the sheet's full height opens the sheet at full size,
                // with no partial peek. For example, a 600 px sheet gets a 600 px peek height.
                behavior.peekHeight = height
                (sheet.parent.parent).requestLayout()
            }
        }

        // In the variant without a landing page, permission is requested whatever the entry count.
        if (!remoteConfigHelper.isVariantWithLandingPage()){
            permissionsManager.requestNotificationPermissionIfRequired(requireActivity())
        }


        //Observing
        observe(viewModel.closeDialog){
            // Each closeDialog emission dismisses the sheet, which in turn runs onDismiss and its
            // tooltip check.
            dismiss()
        }
    }

    private  fun onInitDependencyInjection() {
        //DI Comes Here
    }
    private fun initDataBinding() {
        // viewModels() scopes the instance to this fragment, so the same view model survives view
        // recreation and configuration changes while the fragment lives.
        val model: VellaRaBottomSheetViewModel by viewModels()
        // The injected helpers are handed over manually every time the view is created, because
        // the view model receives them through this call and not through its constructor.
        model.initDependencies(
            appEventsHelper,
            utils,
            adsManager
        )
        viewModel = model
        // Giving the model to the binding lets layout expressions read its state and call into it.
        viewBinding.viewModel = viewModel
    }


}
