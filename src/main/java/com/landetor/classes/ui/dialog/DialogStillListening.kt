/*
 * Shows a bottom sheet that asks whether the user is still listening. The resume button first
 * tells the music service to resume the current song, then to restart the still-listening timer,
 * and then closes. The dismiss button posts a go-pro event to the activity-scoped communication
 * model, so observers that outlive this sheet receive it. Dependencies are injected by hand on the
 * first attach.
 */
package com.landetor.classes.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import com.landetor.classes.R
import com.landetor.common.ui.base.HiltInjection
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DialogStillListening : BaseBottomSheetDialog(R.layout.dialog_still_listening) {

    @Inject
    lateinit var musicServiceConnection: MusicServiceConnection

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach can run again if the fragment is reattached. The flag limits injection to the
        // first call.
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as DialogStillListening_GeneratedInjector).injectDialogStillListening(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the sheet to the full screen width and leaves its height to fit the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val resumeListeningBtn: Button = view.findViewById(R.id.resumeListeningBtn)
        val dismissBtn: Button = view.findViewById(R.id.dismissBtn)

        resumeListeningBtn.setOnClickListener {
            // Resume goes first, so the timer restarts only once playback has been requested.
            // Neither command sends extras.
            musicServiceConnection.sendCommand("RESUME_CURRENT_SONG_PLAYBACK", null)
            musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
            dismiss()
        }

        dismissBtn.setOnClickListener {
            // postValue delivers the event to observers later on the main thread, so it can still
            // reach them after dismiss().
            communicationModel.goProEvent.postValue(PremiumUserEvents.GoProStillListeningDialog)
            dismiss()
        }
    }

}
