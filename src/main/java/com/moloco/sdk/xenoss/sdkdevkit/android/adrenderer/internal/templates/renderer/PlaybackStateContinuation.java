/*
 * Continuation state kept across a suspension of PlaybackStateOwner.handleState; resuming it
 * re-enters that method with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.CategoryClickCoroutine;

import kotlin.coroutines.Continuation;

import playback.PlaybackStateOwner;

public final class PlaybackStateContinuation extends mk.c_2 {
    public PlaybackStateOwner L$0;
    public CategoryClickCoroutine L$1;
    public Object result;
    public int label;
    public final PlaybackStateOwner this$0;

    public PlaybackStateContinuation(PlaybackStateOwner playbackStateOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = playbackStateOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resume value and sets the sign bit of label before calling handleState with a
        // null first argument and this continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleState(null, this);
    }
}
