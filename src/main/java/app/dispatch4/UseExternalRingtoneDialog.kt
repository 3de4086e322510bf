/*
 * A full-screen dialog fragment that plays a local sound file, whose path and title come from its
 * arguments, and sets that file as the ringtone, alarm, notification or contact sound, or
 * downloads it. On attach, injectDependencies fills the lateinit fields from a singleton
 * component. onInitDataBinding then copies those fields into the view model, together with the
 * player's LiveData, the setter's type LiveData and a new Volley queue. onViewCreated observes
 * that LiveData and connects each click to the view model. For alarm, notification and contact, a
 * failed permission check opens PermissionsDialog instead. Playback is stopped on dismiss, when
 * the view is destroyed and when the fragment is destroyed.
 */
package app.dispatch4

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import app.ui.RepositoryComponent
import app.extensions.observe
import app.extensions.onBackPressed
import com.landetor.core.download.SetAsType
import app.lifecycle.state.LocalFilePlayer
import app.ringtone.RingtoneSetter2
import app.permission.PermissionHelper
import settings.theme.ThemeModeStore

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.common.R
import com.landetor.common.databinding.DialogUseExternalRingtoneBinding
import com.landetor.core.exoplayer.ExoPlayerState
import com.moloco.sdk.internal.publisher.H_2

import java.io.File

import Fi.f_2
import Fi.j_2
import Hi.b_2
import app.ui.util2.n
import androidx.lifecycle.ViewModel
import com.landetor.common.ui.base.BaseDialogClassWithViewModel

class UseExternalRingtoneDialog : BaseDialogClassWithViewModel<DialogUseExternalRingtoneBinding, ViewModel>(R.layout.dialog_use_external_ringtone),
    b_2 {
    /**
     * These lateinit fields are assigned only in injectDependencies. Reading one before that runs
     * throws UninitializedPropertyAccessException, and onInitDataBinding reads all four.
     */
    lateinit var musicServiceLocalFile: LocalFilePlayer

    lateinit var downloadSManagerLocalFile: RingtoneSetter2

    lateinit var userSettings: ThemeModeStore

    lateinit var permissionManager: PermissionHelper

    /**
     * Holds the most recent target. Each click handler changes it, and so does typeOfSetAsChanged
     * when the view model reports a new type. It is saved in onSaveInstanceState and sent as text
     * to PermissionsDialog.
     */
    private var lastSetAsInvokeType = SetAsType.NONE

    /**
     * Created in onInitDataBinding and stopped in onDestroyView.
     */
    private var ownRequestQueue: RequestQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132083502)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from stopping playback here is discarded, so the rest of the teardown is
        // not interrupted.
        try {
            viewModel.stopPlayback()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopPlayback()
        ownRequestQueue?.stop()
        // Clearing the field lets the safe call above skip the queue if this runs again before a
        // new queue is made.
        ownRequestQueue = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.stopPlayback()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("lastSetAsInvokeType", lastSetAsInvokeType)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Removing the window background and matching the parent in both directions makes the
            // dialog cover the whole screen.
            dialog.window?.setBackgroundDrawable(null)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // This replaces the dismiss listener. It stops playback and then forwards to
            // onDismiss, which stops playback a second time.
            dialog.setOnDismissListener {
                viewModel.stopPlayback()
                onDismiss(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ringtoneName: TextView = view.findViewById(R.id.ringtoneName)
        // If an argument is missing, toString on null gives the text "null", so the path or title
        // becomes that word rather than null.
        val ringtoneAddress = arguments?.getString("ringtone_file_address").toString()
        val ringtoneTitle = arguments?.getString("ringtone_file_name").toString()

        ringtoneName.text = ringtoneTitle

        // The play button only hands the path to setUri. The icon and spinner change later,
        // through the exoPlayerState observer.
        viewBinding.includePlayer.playBtn.setOnClickListener {
            viewModel.setUri(ringtoneAddress)
        }

        // This one file Uri is shared by every set-as handler and by download.
        val uri = Uri.fromFile(File(ringtoneAddress))

        viewBinding.includeSetAsOptions.setAsRingtoneWrap.setOnClickListener {
            lastSetAsInvokeType = SetAsType.RINGTONE
            viewModel.setSongName(ringtoneTitle)
            // The ringtone target calls setAs directly, while the alarm, notification and contact
            // targets check permission first.
            viewModel.setAs(uri, lastSetAsInvokeType, null)
        }

        viewBinding.includeSetAsOptions.setAsAlarmWrap.setOnClickListener {
            lastSetAsInvokeType = SetAsType.ALARM
            viewModel.setSongName(ringtoneTitle)
            // lastSetAsInvokeType is assigned before this check, so if the check fails,
            // showUseExternalSoundDialog passes ALARM on to PermissionsDialog.
            if (permissionManager.checkSetAsPermission(lastSetAsInvokeType)) {
                viewModel.setAs(
                    uri,
                    lastSetAsInvokeType,
                    null
                )
            } else {
                showUseExternalSoundDialog()
            }
        }

        viewBinding.includeSetAsOptions.setAsSmsNotifWrap.setOnClickListener {
            lastSetAsInvokeType = SetAsType.NOTIFICATION
            viewModel.setSongName(ringtoneTitle)
            if (permissionManager.checkSetAsPermission(lastSetAsInvokeType)) {
                viewModel.setAs(
                    uri,
                    lastSetAsInvokeType,
                    null
                )
            } else {
                showUseExternalSoundDialog()
            }
        }

        viewBinding.includeSetAsOptions.setAsContactWrap.setOnClickListener {
            lastSetAsInvokeType = SetAsType.CONTACT
            viewModel.setSongName(ringtoneTitle)

            if (permissionManager.checkSetAsPermission(lastSetAsInvokeType)) {
                // Request code 3000 has to match the check in onActivityResult, where the picked
                // contact comes back.
                startActivityForResult(
                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                    3000
                )
            } else {
                showUseExternalSoundDialog()
            }
        }

        viewBinding.includeSetAsOptions.downloadWrap.setOnClickListener {
            viewModel.download(ringtoneTitle, uri)
        }

        observe(viewModel.durationProgress, ::songProgressChanged)

        observe(viewModel.exoPlayerState, ::onExoPlayerStateChanged)

        observe(viewModel.typeOfSetAsType, ::typeOfSetAsChanged)

        onBackPressed {
            dismiss()
        }

        // Any error event puts the play button back to its idle look, the same as the PAUSED and
        // IDLE states.
        viewModel.exoPlayerStateError.observe(viewLifecycleOwner) {
            resetPlayButton()
        }

        viewBinding.backButton.setOnClickListener {
            dismiss()
        }
        // The duration label stays empty until the first progress value arrives through
        // songProgressChanged.
        viewBinding.ringtoneSingleDuration.text = ""
    }

    fun showUseExternalSoundDialog() {
        // A PermissionsDialog already shown under this tag is dismissed first, so only one is ever
        // on screen.
        val prev = requireActivity().supportFragmentManager.findFragmentByTag("PermissionsDialog")

        if (prev != null) {
            val df: DialogFragment = prev as DialogFragment
            df.dismiss()
        }

        val setAsDialog = PermissionsDialog()
        setAsDialog.isCancelable = true
        val b = Bundle()
        b.putString("setAsAction", lastSetAsInvokeType.toString())
        b.putString("ringtoneID", "")
        setAsDialog.arguments = b
        // The dialog is shown under the same tag as the one looked up above.
        setAsDialog.show(requireActivity().supportFragmentManager, "PermissionsDialog")
    }

    private fun songProgressChanged(progress: String) {
        viewBinding.ringtoneSingleDuration.text = progress
    }

    private fun onExoPlayerStateChanged(playerState: ExoPlayerState) {
        // Any state other than PLAYING, PAUSED or IDLE leaves the button as it is.
        when (playerState) {
            ExoPlayerState.PLAYING -> {
                viewBinding.includePlayer.playBtn.setImageResource(R.drawable.ic_pause_red)
                viewBinding.includePlayer.progressBar.visibility = View.VISIBLE
            }

            ExoPlayerState.PAUSED, ExoPlayerState.IDLE -> {
                resetPlayButton()
            }

            else -> {}
        }
    }

    fun resetPlayButton() {
        viewBinding.includePlayer.playBtn.setImageResource(R.drawable.ic_play)
        viewBinding.includePlayer.progressBar.visibility = View.INVISIBLE
    }

    private fun typeOfSetAsChanged(setAs: SetAsType) {
        // This keeps the field in step with the type the setter publishes through the view model.
        lastSetAsInvokeType = setAs
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick, or any other request code, is ignored.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            val ringtoneURI: Uri? = data?.data
            // The name is the last path segment of the returned Uri, so a Uri ending in /42 gives
            // "42".
            val contactName: String? = ringtoneURI?.lastPathSegment
            // The path and title are read again from the arguments, because the values from
            // onViewCreated are local to that method.
            val ringtoneAddress = arguments?.getString("ringtone_file_address").toString()
            val ringtoneTitle = arguments?.getString("ringtone_file_name").toString()
            val model = viewModel
            val uri = Uri.fromFile(File(ringtoneAddress))
            // The contact is set through the setter and queue held by the view model, with the
            // picked contact Uri passed last.
            model.downloadManager.setAsContact(
                model.requestQueue,
                uri,
                ringtoneTitle,
                SetAsType.CONTACT,
                contactName,
                ringtoneURI
            )
        }
    }

    override fun onInitDependencyInjection() {}

    override fun onInitDataBinding() {
        // The viewModels delegate builds the model with the factory from
        // getDefaultViewModelProviderFactory below.
        val model: ViewModel by viewModels()
        val ctx = requireActivity()
        val us = userSettings
        val mslf = musicServiceLocalFile
        val dmLocalFile = downloadSManagerLocalFile
        val pm = permissionManager
        model.musicService = mslf
        model.downloadManager = dmLocalFile
        model.permissionManager = pm
        // The player's LiveData is exposed through the model, so the fragment observes only
        // viewModel.
        model.durationProgress = model.musicService.durationProgress
        model.exoPlayerState = model.musicService.exoPlayerState
        model.exoPlayerStateError = model.musicService.exoPlayerStateError
        val queue = Volley.newRequestQueue(ctx)
        ownRequestQueue = queue
        model.requestQueue = queue
        model.typeOfSetAsType = model.downloadManager.typeOfSetAsType
        // The field and the binding get the model only after every property is set.
        viewModel = model
        viewBinding.viewModel = viewModel
    }

    @Volatile
    private var componentManager: f_2? = null
    private var contextWrapper: j_2? = null

    /**
     * This is double-checked locking. The volatile field is tested outside and again inside the
     * lock, so f_2 is built at most once, even when threads race.
     */
    override fun e(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.e()
    }

    private val lock = Any()
    private var injected = false
    private var componentReady = false

    /**
     * Once initComponent has run, callers get contextWrapper and not the host's context.
     */
    override fun getContext(): Context? {
        // No context is handed out before attach unless the context fix is enabled.
        if (super.getContext() == null && !componentReady) {
            return null
        }
        initComponent()
        return contextWrapper
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return o0_2.C(this, super.getDefaultViewModelProviderFactory())
    }

    fun initComponent() {
        // contextWrapper is built only once. componentReady is set from H_2.p0 at the same time
        // and is not recomputed.
        if (contextWrapper == null) {
            contextWrapper = j_2(super.getContext(), this)
            componentReady = H_2.p0(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both onAttach overloads call this pair, so the guards in initComponent and
        // injectDependencies stop the work from repeating.
        initComponent()
        injectDependencies()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapperContext = contextWrapper
        // The condition holds when no wrapper exists yet, or when f_2.c of the wrapper is this
        // same activity.
        n.u(
            wrapperContext == null || f_2.c(wrapperContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained."
        )
        initComponent()
        injectDependencies()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get a context built by j_2 around the default inflater.
        return localInflater.cloneInContext(j_2(localInflater, this))
    }

    fun injectDependencies() {
        // The flag makes sure the fields are assigned only once, even though both onAttach
        // overloads call this.
        if (!injected) {
            injected = true
            val ringtoneDialog = this
            // The result of e() is cast twice, and either cast throws ClassCastException if the
            // component is not of that type.
            val singletonComponent =
                (e() as UseExternalRingtoneDialogInjector as RepositoryComponent).singletonComponent
            ringtoneDialog.userSettings = singletonComponent.userSettingsProvider.get() as ThemeModeStore
            ringtoneDialog.musicServiceLocalFile = singletonComponent.musicServiceLocalFileProvider.get() as LocalFilePlayer
            ringtoneDialog.downloadSManagerLocalFile = singletonComponent.downloadManagerLocalFileProvider.get() as RingtoneSetter2
            ringtoneDialog.permissionManager = singletonComponent.permissionManagerProvider.get() as PermissionHelper
        }
    }
}
