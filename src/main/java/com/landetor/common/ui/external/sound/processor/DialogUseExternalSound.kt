/*
 * Previews a sound file named by the fragment arguments in a full-screen dialog, and lets the user
 * apply it as ringtone, alarm, notification or contact ringtone, or save it. The fields injected
 * in onAttach are handed to the view model in onInitDataBinding. Clicks are forwarded to the view
 * model, and its LiveData for player state, progress and set-as result drive the views. Each
 * set-as button stops playback, records its type in lastSetAsInvokeType, then checks permissions.
 * If permissions are missing, a permissions dialog opens carrying that type, and its
 * "autoSetAction" fragment result resumes the action through ContinueToSetAsFunction.
 */
package com.landetor.common.ui.external.sound.processor

import com.landetor.common.ui.base.HiltInjection
import android.content.Context
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.landetor.common.R
import com.landetor.common.databinding.DialogUseExternalRingtoneBinding
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.extensions.observe
import com.landetor.core.download.DownloadManagerLocalFiles
import com.landetor.core.download.SetAsType
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicServiceLocalFile
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.usersettings.UserSettings
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class DialogUseExternalSound : BaseDialogClassWithViewModel<DialogUseExternalRingtoneBinding, DialogUseExternalRingtoneViewModel>(R.layout.dialog_use_external_ringtone) {
    /**
     * Guard so the injector runs only once per instance, even if the fragment is attached again.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        // Field injection from the Hilt graph, before the base class asks for dependencies.
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as DialogUseExternalSound_GeneratedInjector).injectDialogUseExternalSound(this)
        }
        super.onAttach(context)
    }


    @Inject
    lateinit var downloadSManagerLocalFile: DownloadManagerLocalFiles

    @Inject
    lateinit var musicServiceLocalFile: MusicServiceLocalFile

    @Inject
    lateinit var userSettings: UserSettings

    @Inject
    lateinit var permissionManager: PermissionsManager

    override fun onInitDependencyInjection() {}

    /**
     * Type of the set-as button pressed most recently. It is sent to the permissions dialog as
     * "setAsAction" so the dialog can report which action to resume, and it is written to saved
     * state.
     */
    private var lastSetAsInvokeType: SetAsType = SetAsType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.Theme_FreeRingtonesForAndroid_FullscreenPlayerDialog
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setBackgroundDrawable(null)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Replacing the dialog's dismiss listener routes dismissal through here, so playback
            // stops and the fragment's own onDismiss still runs.
            setOnDismissListener {
                viewModel.stopSounds()
                this@DialogUseExternalSound.onDismiss(it)
            }
        }
    }

    override fun onInitDataBinding() {
        // The model is scoped to this fragment and gets its dependencies before it is assigned and
        // bound, so the binding only ever sees a configured model.
        val externalRingtoneViewModel: DialogUseExternalRingtoneViewModel by viewModels()
        externalRingtoneViewModel.initDependencies(
            requireActivity(), userSettings, musicServiceLocalFile, downloadSManagerLocalFile, permissionManager
        )
        viewModel = externalRingtoneViewModel
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val songName = viewBinding.ringtoneSingleName
        // A missing argument becomes the text "null" through toString(), so the path and name are
        // never null from here on.
        val ringtoneFilePath = arguments?.getString("ringtone_file_address").toString()
        val ringtoneFileName = arguments?.getString("ringtone_file_name").toString()
        songName.text = ringtoneFileName

        setUpPlayerButtons(ringtoneFilePath)
        val ringtoneUrl = File(ringtoneFilePath).toUri()
        setUpSetAsOptions(ringtoneUrl, ringtoneFileName)
        observe(viewModel.durationProgress, ::songProgressChanged)
        observe(viewModel.exoPlayerState, ::onExoPlayerStateChanged)
        observe(viewModel.typeOfSetAsType, ::typeOfSetAsChanged)

        // Result from the permissions dialog: the value is an enum name such as "ALARM", which
        // valueOf turns back into SetAsType. A name that is not in the enum makes valueOf throw
        // IllegalArgumentException.
        setFragmentResultListener(
            "requestKey"
        ) { _, bundle ->
            // We use a String here, but any type that can be put in a Bundle is supported.
            val result = bundle.getString("autoSetAction")
            result?.let { ContinueToSetAsFunction(SetAsType.valueOf(it)) }
        }

        // Every emission shows the toast; the emitted value itself is ignored.
        viewModel.exoPlayerStateError.observe(
            viewLifecycleOwner
        ) {
            fireErrorDialogMusicPlayer()
        }

        viewBinding.backButton.setOnClickListener {
            dismiss()
        }

        // Duration stays blank until songProgressChanged receives progress while the player is
        // active.
        viewBinding.ringtoneSingleDuration.text = ""
    }

    private fun fireErrorDialogMusicPlayer() {
        Toast.makeText(
            requireActivity(), resources.getString(R.string.error_loading_bio_feed), Toast.LENGTH_SHORT
        ).show()
    }

    private fun setUpPlayerButtons(ringtoneFilePath: String) {
        // Play/Stop + Progress View
        viewBinding.includePlayer.playBtn.setOnClickListener {
            viewModel.playStopSounds(ringtoneFilePath)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.stopSounds()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopSounds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from stopping playback is swallowed so that destruction still completes.
        try {
            viewModel.stopSounds()
        } catch (_: Exception) {
        }
    }

    private fun setUIPlayState() {
        // Play/Stop + Progress View
        viewBinding.includePlayer.playBtn.setImageResource(R.drawable.ic_single_ringtone_stop)
        viewBinding.includePlayer.progressBar.visibility = View.INVISIBLE
    }

    private fun setUIStopState() {
        // Play/Stop + Progress View
        viewBinding.includePlayer.playBtn.setImageResource(R.drawable.ic_single_ringtone_play)
        viewBinding.includePlayer.progressBar.visibility = View.INVISIBLE
    }

    private fun setUILoadState() {
        // Play/Stop + Progress View
        viewBinding.includePlayer.playBtn.setImageDrawable(null)
        viewBinding.includePlayer.progressBar.visibility = View.VISIBLE
    }

    /**
     * Buffering shows the spinner, Playing shows the stop icon, and every other state returns to
     * the play icon with the spinner hidden.
     */
    private fun onExoPlayerStateChanged(exoPlayerState: ExoPlayerState) {
        when (exoPlayerState) {
            ExoPlayerState.Buffering -> {
                setUILoadState()
            }

            ExoPlayerState.Playing -> {
                setUIPlayState()
            }

            ExoPlayerState.Ready, ExoPlayerState.Idle, ExoPlayerState.Stop, ExoPlayerState.Ended, ExoPlayerState.Error, ExoPlayerState.FirstFrameRendered -> {
                setUIStopState()
            }
        }
    }

    private fun songProgressChanged(progress: String?) {
        // Progress is shown only while the player is active; otherwise the text is cleared so a
        // stale time does not remain.
        if (viewModel.isExoPlayerActive()) {
            viewBinding.ringtoneSingleDuration.text = progress
        } else {
            viewBinding.ringtoneSingleDuration.text = ""
        }
    }

    private fun setUpSetAsOptions(ringtoneUrl: Uri, name: String) {
        // Every option follows the same order: stop preview, remember the type, then either open
        // the permissions dialog and return, or run the action directly.
        viewBinding.includeSetAsOptions.setAsRingtoneWrap.setOnClickListener {
            viewModel.stopSounds()
            setLastClickedRingtoneData(SetAsType.RINGTONE)
            if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
                    requireActivity(), SetAsType.RINGTONE
                )
            ) {
                navigateToPermissionsFragment()
                return@setOnClickListener
            }
            viewModel.setAsRingtone(ringtoneUrl, name)
        }

        viewBinding.includeSetAsOptions.setAsAlarmWrap.setOnClickListener {
            viewModel.stopSounds()
            setLastClickedRingtoneData(SetAsType.ALARM)

            if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
                    requireActivity(), SetAsType.ALARM
                )
            ) {
                navigateToPermissionsFragment()
                return@setOnClickListener
            }
            viewModel.setAsAlarm(ringtoneUrl, name)
        }

        viewBinding.includeSetAsOptions.setAsSmsNotifWrap.setOnClickListener {
            viewModel.stopSounds()
            setLastClickedRingtoneData(SetAsType.NOTIFICATION)
            if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
                    requireActivity(), SetAsType.NOTIFICATION
                )
            ) {
                navigateToPermissionsFragment()
                return@setOnClickListener
            }
            viewModel.setAsNotification(ringtoneUrl, name)
        }

        viewBinding.includeSetAsOptions.setAsContactWrap.setOnClickListener {
            viewModel.stopSounds()
            setLastClickedRingtoneData(SetAsType.CONTACT)

            if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
                    requireActivity(), SetAsType.CONTACT
                )
            ) {
                navigateToPermissionsFragment()
                return@setOnClickListener
            }
            // The fragment itself is passed along, unlike the other actions; a picked contact
            // comes back through onActivityResult.
            viewModel.setAsContact(ringtoneUrl, name, this)
        }

        viewBinding.includeSetAsOptions.downloadWrap.setOnClickListener {
            viewModel.stopSounds()
            setLastClickedRingtoneData(SetAsType.DOWNLOAD)
            if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
                    requireActivity(), SetAsType.DOWNLOAD
                )
            ) {
                navigateToPermissionsFragment()
                return@setOnClickListener
            }

            // Note the argument order here is name first, then Uri, unlike the set-as calls.
            viewModel.saveSound(name, ringtoneUrl)
        }
    }

    private fun setLastClickedRingtoneData(setAsType: SetAsType) {
        lastSetAsInvokeType = setAsType
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("lastSetAsInvokeType", lastSetAsInvokeType)
    }


    private fun navigateToPermissionsFragment() {
        // Any permissions dialog already shown under the same tag is dismissed first, so only one
        // is on screen at a time.
        val fragmentToDie =
            requireActivity().supportFragmentManager.findFragmentByTag(BaseDialogClass.Companion.DialogTags.PermissionsDialog.toString())
        if (fragmentToDie != null) {
            (fragmentToDie as DialogFragment).dismiss()
        }

        val permissionDialog = PermissionsFragmentDialog()
        permissionDialog.isCancelable = true
        val dataToSend = Bundle()
        // The enum name is sent as text; the dialog returns it as "autoSetAction", which
        // ContinueToSetAsFunction turns back into a type.
        dataToSend.putString("setAsAction", lastSetAsInvokeType.toString())
        dataToSend.putString("ringtoneID", "")
        permissionDialog.arguments = dataToSend

        permissionDialog.show(
            requireActivity().supportFragmentManager, BaseDialogClass.Companion.DialogTags.PermissionsDialog.toString()
        )
    }

    /**
     * Shows the check mark for the type that was just applied; NONE and null match no branch and
     * leave all marks as they are.
     */
    private fun typeOfSetAsChanged(setAsType: SetAsType?) {

        // set selected ones to be active
        when (setAsType) {
            SetAsType.RINGTONE -> viewBinding.includeSetAsOptions.ringtoneCheck.visibility =
                View.VISIBLE

            SetAsType.ALARM -> viewBinding.includeSetAsOptions.alarmCheck.visibility = View.VISIBLE
            SetAsType.NOTIFICATION -> viewBinding.includeSetAsOptions.notificationCheck.visibility =
                View.VISIBLE

            SetAsType.CONTACT -> viewBinding.includeSetAsOptions.contactCheck.visibility =
                View.VISIBLE

            SetAsType.DOWNLOAD -> viewBinding.includeSetAsOptions.downloadCheck.visibility =
                View.VISIBLE

            else -> {}
        }

        // Resetting to NONE stops the same check from being handled again when the LiveData is
        // observed anew. The NONE emission that follows does not post again, so this does not
        // loop.
        if (setAsType != SetAsType.NONE) {
            viewModel.typeOfSetAsType.postValue(SetAsType.NONE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 3000 with RESULT_OK carries a contact Uri whose last segment is the id, for
        // example ".../contacts/42" gives "42". The sound Uri is rebuilt from the arguments in the
        // same way as in onViewCreated.
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                val contactUri = data?.data
                val contactId = contactUri?.lastPathSegment
                val ringtoneFilePath = arguments?.getString("ringtone_file_address").toString()
                val ringtoneFileName = arguments?.getString("ringtone_file_name").toString()
                val ringtoneUrl = File(ringtoneFilePath).toUri()
                viewModel.changeContactRingtone(contactId, ringtoneFileName, ringtoneUrl, contactUri)
            }
        }
    }

    /**
     * Resumes the action chosen before the permissions dialog opened, using the same
     * arguments-derived Uri and name as the buttons. NONE does nothing.
     */
    private fun ContinueToSetAsFunction(type: SetAsType) {
        val ringtoneFilePath = arguments?.getString("ringtone_file_address").toString()
        val ringtoneFileName = arguments?.getString("ringtone_file_name").toString()
        val ringtoneUrl = File(ringtoneFilePath).toUri()

        when (type) {
            SetAsType.RINGTONE -> viewModel.setAsRingtone(ringtoneUrl, ringtoneFileName)
            SetAsType.ALARM -> viewModel.setAsAlarm(ringtoneUrl, ringtoneFileName)
            SetAsType.NOTIFICATION -> viewModel.setAsNotification(ringtoneUrl, ringtoneFileName)
            SetAsType.CONTACT -> viewModel.setAsContact(ringtoneUrl, ringtoneFileName, this)
            SetAsType.DOWNLOAD -> viewModel.saveSound(ringtoneFileName, ringtoneUrl)
            else -> {}
        }


    }
}
