/*
 * Handles clicks on video ad controls, chosen by the integer fixed at construction. Actions 0, 2
 * and any value above 3 call the owner's click handler with code 1, and action 1 calls it with
 * code 2. Action 3 requests audio focus and shows an AdChoicesDialog through the owner's
 * VideoAdController, unless that controller has the dialog disabled.
 */
package ad.banner;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import java.lang.ref.Reference;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final EmitContinuation owner;

    public ControlClickListener(EmitContinuation emitContinuation, int action) {
        this.action = action;
        this.owner = emitContinuation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.clickHandler.onControlClick(view, 1);
                return;
            case 1:
                owner.clickHandler.onControlClick(view, 2);
                return;
            case 2:
                owner.clickHandler.onControlClick(view, 1);
                return;
            case 3:
                EmitContinuation emitContinuation = owner;
                VideoAdController videoController = emitContinuation.videoController;
                Reference reference = videoController.contextRef;
                // Prefers the context held by the controller's reference and falls back to the
                // clicked view's context when the reference is absent or cleared.
                Context context = reference != null ? (Context) reference.get() : null;
                if (context == null) {
                    context = view.getContext();
                }
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                if (audioManager != null) {
                    // Stream 3 is AudioManager.STREAM_MUSIC and 2 is AUDIOFOCUS_GAIN_TRANSIENT;
                    // focus is requested even when the dialog is disabled.
                    audioManager.requestAudioFocus(videoController.audioFocusListener, 3, 2);
                }
                if (!videoController.dialogDisabled) {
                    // A controller in state 1 is moved to state 4 before the dialog opens; other
                    // states are left unchanged.
                    if (videoController.state == 1) {
                        videoController.state = 4;
                    }
                    try {
                        new AdChoicesDialog(videoController, context).show();
                        videoController.dialogShown = true;
                        // dialogShown is set only after show() returns, so a failed show leaves it
                        // false.
                        break;
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                        Logger2.warn(null, "Unable to start video dialog! Check myTarget MediaAdView, maybe it was created with non-Activity context");
                        // Dialog.show throws with a non-Activity context, as the log text says;
                        // the controller then handles the failure.
                        videoController.handleDialogError();
                    }
                }
                break;
            default:
                owner.clickHandler.onControlClick(view, 1);
                return;
        }
    }
}
