/*
 * Coroutine body that copies the song's name into nameState. The name is read when invokeSuspend
 * runs, not at construction, so the stored name is whatever the Song returns at that moment.
 * create and invoke make and run a fresh copy for each continuation.
 */
package app.tordevan.ui;

import app.render.util.BarcodeWriterBase;
import com.landetor.core.dynamic_features.caltenor.model.Song;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SongNameLoader extends mk.i_2 implements Function2 {
    public final Song song;

    public final Y.Y_2 nameState;

    public SongNameLoader(Song song, Y.Y_2 nameState, Continuation continuation) {
        super(2, continuation);
        this.song = song;
        this.nameState = nameState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SongNameLoader(this.song, this.nameState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SongNameLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BarcodeWriterBase.throwIfFailure(obj);
        this.nameState.setValue(this.song.getName());
        return Unit.INSTANCE;
    }
}
