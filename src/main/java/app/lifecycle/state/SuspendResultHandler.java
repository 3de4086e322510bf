/*
 * Resumes CachedAudioPlayer.savePositionLoop. It stores the value it was resumed with, sets bit 31
 * of label while keeping the lower bits, and then calls savePositionLoop again with itself as the
 * argument.
 */
package app.lifecycle.state;

import mk.c_2;
import state.ValueHolder;

public final class SuspendResultHandler extends c_2 {
    public int label;
    public final CachedAudioPlayer owner;
    public Object result;
    public ValueHolder state;
    public String tag;

    public SuspendResultHandler(CachedAudioPlayer cachedAudioPlayer, c_2 continuation) {
        super(continuation);
        this.owner = cachedAudioPlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.savePositionLoop(this);
    }
}
