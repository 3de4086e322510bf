/*
 * Moves the music service's player position by a fixed step of 5000 and then sets playback to
 * resume. The direction given at construction picks the sign: 0 moves back, and any other value
 * moves forward.
 */
package app.tordevan.ui;

import ai.generator.MusicViewModel;
import app.lifecycle.state.CachedAudioPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerSeekAction implements Function0 {
    public final int direction;
    public final MusicViewModel playerController;

    public PlayerSeekAction(MusicViewModel playerController, int direction) {
        this.direction = direction;
        this.playerController = playerController;
    }

    @Override
    public final Object invoke() {
        switch (direction) {
            case 0:
                {
                    CachedAudioPlayer audioPlayer = playerController.getMusicService();
                    Fb.u_2 holder = audioPlayer.getPlayer();
                    // The target is the current position minus 5000, so 12000 becomes 7000; the
                    // position comes from a fresh getPlayer call, while holder receives the w0
                    // call with 5 and the target.
                    long targetPosition = ((Fb.I_2) audioPlayer.getPlayer()).getCurrentPosition() - 5000;
                    ((B.O0_2) holder).w0(5, targetPosition);
                    // setPlayWhenReady(true) is called only when q0 on the player returns false.
                    if (!((B.O0_2) audioPlayer.getPlayer()).q0()) {
                        ((B.O0_2) audioPlayer.getPlayer()).setPlayWhenReady(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CachedAudioPlayer audioPlayer = playerController.getMusicService();
                    Fb.u_2 holder = audioPlayer.getPlayer();
                    // Same steps as the 0 branch, but the target adds 5000, so 12000 becomes
                    // 17000.
                    long targetPosition = ((Fb.I_2) audioPlayer.getPlayer()).getCurrentPosition() + 5000;
                    ((B.O0_2) holder).w0(5, targetPosition);
                    if (!((B.O0_2) audioPlayer.getPlayer()).q0()) {
                        ((B.O0_2) audioPlayer.getPlayer()).setPlayWhenReady(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
