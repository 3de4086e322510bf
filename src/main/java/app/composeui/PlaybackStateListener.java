/*
 * Sets the held MutableState to TRUE when the reported state is 3. Other states leave it
 * unchanged, and this class never sets it back.
 */
package app.composeui;

import Fb.F0_2;

import androidx.compose.runtime.MutableState;

public final class PlaybackStateListener implements F0_2 {
    public final MutableState _stateValue;

    public PlaybackStateListener(MutableState _stateValue) {
        this._stateValue = _stateValue;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        if (i == 3) {
            this._stateValue.setValue(Boolean.TRUE);
        }
    }
}
