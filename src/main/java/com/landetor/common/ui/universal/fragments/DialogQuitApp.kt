/*
 * Shows a full-screen quit confirmation dialog: OK finishes the host activity, and Cancel only
 * dismisses the dialog. adsManager and remoteConfigHelper are field-injected once in onAttach, so
 * they are ready by onViewCreated and onStart. On view creation, processAdState puts the
 * quit-dialog ad's view into nativeAdWrap when remote config enables exit-dialog ads and that ad
 * has a view to present; otherwise it empties the slot. onStart asks adsManager to add the quit ad
 * each time the dialog starts.
 */
package com.landetor.common.ui.universal.fragments

import com.landetor.common.ui.base.HiltInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.landetor.common.R
import com.landetor.common.databinding.DialogQuitAppBinding
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.viewmodels.DialogQuitAppViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.firebase.RemoteConfigHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DialogQuitApp :
    BaseDialogClassWithViewModel<DialogQuitAppBinding, DialogQuitAppViewModel>(R.layout.dialog_quit_app) {
    /**
     * Set on the first attach so the injector runs only once per instance, even if onAttach is
     * called again.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        // Field injection from the Hilt graph, before the base class asks for dependencies.
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as DialogQuitApp_GeneratedInjector).injectDialogQuitApp(this)
        }
        super.onAttach(context)
    }


    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper


    /**
     * Left empty because injection already happened in onAttach.
     */
    override fun onInitDependencyInjection() {}

    override fun onInitDataBinding() {
        viewBinding.okButton.setOnClickListener {
            // Finishing the activity, rather than just dismissing, is what makes OK quit the app,
            // and the dialog goes with it.
            requireActivity().finish()
        }
        viewBinding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // A null background and match-parent size let the layout draw its own full-screen
            // backdrop instead of the framed default dialog window.
            it.window?.setBackgroundDrawable(null)
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // onStart follows onViewCreated, so on first show processAdState has already asked for a
        // loaded quit ad before this call.
        adsManager.addQuitAppAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(adsManager.nativeAdStateChanges) {
        }

        observe(adsManager.bannerAdStateChanges) {
        }

        processAdState()
    }

    private fun processAdState() {
        // When exit-dialog ads are switched off remotely, the slot is cleared so no earlier ad
        // view stays visible.
        if (!remoteConfigHelper.adsOnExitDialogConfiguration.isEnabled) {
            RemoveAllViewsFromViewGroup(viewBinding.nativeAdWrap)
            return
        }
        val quitAppAd = adsManager.returnQuitDialogAdIfLoaded()
        // After this check quitAppAd is smart-cast to non-null, since the safe call yields
        // non-null only when quitAppAd exists.
        if(quitAppAd?.returnViewForPresenting() != null) {
            val view = quitAppAd.returnViewForPresenting()
            insertNativeAdInParrentView(view, viewBinding.nativeAdWrap)


        } else {
            RemoveAllViewsFromViewGroup(viewBinding.nativeAdWrap)
        }
    }

    private fun insertNativeAdInParrentView(
        adView: View?,
        viewGropuForInserting: ViewGroup
    ) {
        // An Android view can have only one parent, so the ad view is detached from any earlier
        // container first; if it has no parent, the cast throws and the exception is ignored.
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (_: Exception) {
        }

        // Clearing before adding keeps the slot at one ad view.
        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(adView)
    }

    private fun RemoveAllViewsFromViewGroup(viewGroup: ViewGroup) {
        try {
            viewGroup.removeAllViews()
        } catch (_: Exception) {
        }
    }
}
