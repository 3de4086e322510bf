/*
 * Counts down a fixed length in one-second ticks and, on each tick, builds an "elapsed / duration"
 * text for one of three player types chosen by kind. The elapsed part comes from the timer itself
 * and the duration part from the player's getDuration(). The combined string is passed to that
 * player's durationLiveData.j.
 */
package app.lifecycle.state;

import android.os.CountDownTimer;

import androidx.lifecycle.E_2;

import app.common.ContentManager;
import app.logging.StringHelpers;

public final class ProgressCountdownTimer extends CountDownTimer {
    public final long totalMillis;
    public final int kind;
    public final E_2 target;

    public ProgressCountdownTimer(E_2 owner, long millisInFuture, int kind) {
        // The timer ticks every 1000 ms, and totalMillis keeps the starting length so that elapsed
        // time can be derived from the remaining time.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = owner;
        this.totalMillis = millisInFuture;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Sends one last tick with nothing remaining, so the elapsed text reaches the full length.
        onTick(0L);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division drops partial seconds: with 30000 total and 12500 remaining, 17500 ms
        // gives 17, which is formatted as 17000 ms.
        int elapsedSeconds = (int) ((this.totalMillis - millisUntilFinished) / 1000);
        // kind must match the target's class, or the cast throws ClassCastException: 0 for
        // RingtonePreviewPlayer, 1 for LocalFilePlayer, and any other value for
        // LocalFilePlayerWithEvents.
        switch (this.kind) {
            case 0:
                RingtonePreviewPlayer ringtonePreviewPlayer = (RingtonePreviewPlayer) this.target;
                String formatMinutesSeconds = ContentManager.formatMinutesSeconds(elapsedSeconds * 1000);
                long duration = ringtonePreviewPlayer.getPlayer().getDuration();
                ringtonePreviewPlayer.durationLiveData.j(StringHelpers.concatThree(formatMinutesSeconds, " / ", ContentManager.formatMinutesSeconds(duration)));
                break;
            case 1:
                LocalFilePlayer localFilePlayer = (LocalFilePlayer) this.target;
                String formatMinutesSeconds2 = ContentManager.formatMinutesSeconds(elapsedSeconds * 1000);
                long duration2 = localFilePlayer.getPlayer().getDuration();
                localFilePlayer.durationLiveData.j(StringHelpers.concatThree(formatMinutesSeconds2, " / ", ContentManager.formatMinutesSeconds(duration2)));
                break;
            default:
                LocalFilePlayerWithEvents localFilePlayerWithEvents = (LocalFilePlayerWithEvents) this.target;
                String formatMinutesSeconds3 = ContentManager.formatMinutesSeconds(elapsedSeconds * 1000);
                long duration3 = localFilePlayerWithEvents.getPlayer().getDuration();
                localFilePlayerWithEvents.durationLiveData.j(StringHelpers.concatThree(formatMinutesSeconds3, " / ", ContentManager.formatMinutesSeconds(duration3)));
                break;
        }
    }
}
