/*
 * A bottom sheet lists the app's sections and marks the one the user last used. onCreateView
 * inflates the binding and highlights the row for the stored last active module. onViewCreated
 * then gives the injected analytics and ads helpers to the view model, binds it, and shows or
 * hides the tordeVan row according to a remote flag. It dismisses the sheet when the view model's
 * finishedEvent fires. On dismissal, the tooltip tutorial event is posted at most once per stored
 * preference, and notification permission is requested.
 */
package app.vellara

import ads.AppAdsLifecycleManager
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.landetor.core.inapp.billing.InAppHelper
import app.common.ContentManager
import app.permission.PermissionHelper
import app.remoteconfig.AdConfigManager
import app.ui.premium.PremiumViewModel
import com.landetor.common.R
import com.landetor.common.databinding.VellaRaWithoutLpBottomSheetBinding
import com.landetor.core.utils.LastActiveModule
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compat.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import com.landetor.common.ui.extensions.observe
import javax.inject.Inject
import prefs.saveBoolean
import viewmodel2.SectionClickViewModel

@AndroidEntryPoint
class VellaRaBottomSheet2 : BottomSheetDialogFragment() {
    /**
     * viewModels() scopes this view model to the fragment and creates it lazily, on its first
     * access in onViewCreated.
     */
    private val viewModel: SectionClickViewModel by viewModels()


    /**
     * Hilt fills these fields when the fragment attaches, so onCreateView, onViewCreated and
     * onDismiss can read them.
     */
    @Inject
    lateinit var adsManager: AppAdsLifecycleManager
    @Inject
    lateinit var appEventsHelper: AnalyticsTracker
    @Inject
    lateinit var utils: ContentManager
    @Inject
    lateinit var remoteConfigHelper: AdConfigManager

    @Inject
    lateinit var permissionsManager: PermissionHelper

    @Inject
    lateinit var inAppHelper: InAppHelper

    /**
     * Set in onCreateView and read in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var  viewBinding: VellaRaWithoutLpBottomSheetBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or it does not apply to the
        // sheet.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.section_chooser_without_lp_bottom_sheet,
            container,
            false
        )

        // With a lifecycle owner, LiveData bound in the layout updates only while this view is
        // alive.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        val lastModule = utils.lastActiveModule

        // Every branch applies the same three drawables to one row: a selected background on the
        // wrapper, a check background on the icon, and the current marker image. For example,
        // WALLPAPERS marks wallpapersWrap, menuWallpaperIcon and menuWallpaperCurrentCheckIco.
        when (lastModule) {

            LastActiveModule.RINGTONES -> {
                viewBinding.ringtonesWrap.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.selected_layout)

                viewBinding.menuRingtoneIcon.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.ic_selected_check)

                viewBinding.menuRingtoneCurrentCheckIco.setImageDrawable(
                    ResourceUtils.getDrawable(
                        requireContext(),
                        R.drawable.current_menu_item_bck
                    )
                )
            }

            LastActiveModule.WALLPAPERS -> {
                viewBinding.wallpapersWrap.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.selected_layout)

                viewBinding.menuWallpaperIcon.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.ic_selected_check)

                viewBinding.menuWallpaperCurrentCheckIco.setImageDrawable(
                    ResourceUtils.getDrawable(
                        requireContext(),
                        R.drawable.current_menu_item_bck
                    )
                )
            }
            // This highlights tordeVanWrap, a row that onViewCreated hides when the remote flag is
            // off.
            LastActiveModule.CALTENOR -> {
                viewBinding.tordeVanWrap.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.selected_layout)

                viewBinding.menuGeneratorIcon.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.ic_selected_check)

                viewBinding.menuGeneratorCurrentCheckIco.setImageDrawable(
                    ResourceUtils.getDrawable(
                        requireContext(),
                        R.drawable.current_menu_item_bck
                    )
                )
            }

            LastActiveModule.CALL_SCREENS -> {
                viewBinding.animatedCallScreensWrap.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.selected_layout)

                viewBinding.menuAnimatedCallScreenIcon.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.ic_selected_check)

                viewBinding.menuAnimatedCallScreenCurrentCheckIco.setImageDrawable(
                    ResourceUtils.getDrawable(
                        requireContext(),
                        R.drawable.current_menu_item_bck
                    )
                )
            }

            LastActiveModule.LIVE_WALLPAPERS -> {
                viewBinding.liveWallpapersWrap.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.selected_layout)

                viewBinding.menuLiveWallpaperIcon.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.ic_selected_check)

                viewBinding.menuLiveWallpaperCurrentCheckIco.setImageDrawable(
                    ResourceUtils.getDrawable(
                        requireContext(),
                        R.drawable.current_menu_item_bck
                    )
                )
            }

            LastActiveModule.BIRD_SOUNDS -> {
                viewBinding.evvaTorWrap.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.selected_layout)

                viewBinding.menuBirdSoundIcon.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.ic_selected_check)

                viewBinding.menuBirdSoundCurrentCheckIco.setImageDrawable(
                    ResourceUtils.getDrawable(
                        requireContext(),
                        R.drawable.current_menu_item_bck
                    )
                )
            }
            LastActiveModule.CLASSICAL_MUSIC -> {
                viewBinding.classicalMusicsWrap.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.selected_layout)

                viewBinding.menuMelleRaIcon.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.ic_selected_check)

                viewBinding.menuMelleRaCurrentCheckIco.setImageDrawable(
                    ResourceUtils.getDrawable(
                        requireContext(),
                        R.drawable.current_menu_item_bck
                    )
                )
            }

            // SLEEP_MUSIC leaves every row at its layout default, while any other unmatched module
            // falls to the ringtones highlight below.
            LastActiveModule.SLEEP_MUSIC -> {

            }

            else -> {
                //show ringtone active icon as default
                viewBinding.ringtonesWrap.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.selected_layout)

                viewBinding.menuRingtoneIcon.background =
                    ResourceUtils.getDrawable(requireContext(), R.drawable.ic_selected_check)

                viewBinding.menuRingtoneCurrentCheckIco.setImageDrawable(
                    ResourceUtils.getDrawable(
                        requireContext(),
                        R.drawable.current_menu_item_bck
                    )
                )
            }
        }


        return viewBinding.root
    }

    /**
     * The tooltip event fires only while the stored flag is false, and the flag is saved as true
     * right after, so later dismissals skip it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (utils.sharedPrefsManager.sharedPreferences.getBoolean(
                "TOOLTIP_TUTORIAL_SHOWN",
                false
            ).not()
        ) {
            PremiumViewModel.tooltipShownEvent.postEvent((true))
            utils.sharedPrefsManager.sharedPreferences.saveBoolean("TOOLTIP_TUTORIAL_SHOWN", true)
        }

        // requireActivity throws IllegalStateException once the fragment is detached; that
        // exception, like any other from the permission request, is swallowed here.
        try {
            permissionsManager.requestNotificationPermission(requireActivity())
        } catch (e: Exception) {
            //no-op
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // viewModels() builds the view model without these helpers, so they are assigned here,
        // before the binding receives the view model below.
        viewModel.apply {
            this.appEventsHelper = this@VellaRaBottomSheet2.appEventsHelper
            this.adsManager = this@VellaRaBottomSheet2.adsManager
        }


        viewBinding.viewModel = viewModel


        // The remote flag alone decides whether the tordeVan row shows; the premium check inside
        // it changes nothing.
        if (remoteConfigHelper.isTordeVanEnabled()) {
            //if feature flag enabled - show ai generator option in dialog (bottom sheet)
            if (inAppHelper.isPremium()) {
            }

            viewBinding.tordeVanWrap.visibility = View.VISIBLE

        } else {
            //if feature flag is disabled - hide option for choosing ai generator in dialog (bottom sheet)
            viewBinding.tordeVanWrap.visibility = View.GONE
        }

        // Clips the background view's drawing to its outline.
        viewBinding.background.clipToOutline = true

        dialog?.setOnShowListener {
        }


        // dismiss needs the fragment manager, so an event that arrives while the fragment is not
        // added is ignored.
        observe(viewModel.finishedEvent) {

            if (this@VellaRaBottomSheet2.isAdded.not()) {
                return@observe
            } else {
                dismiss()
            }

        }
    }

}
