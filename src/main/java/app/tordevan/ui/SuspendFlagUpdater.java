/*
 * A coroutine body that, when launched, either calls updater with the item list or resets a
 * Compose flag. If isFirst holds together with either isSecond or a positive countA or countB,
 * updater receives items and false. Otherwise flagState is set to false. It contains no suspension
 * point and ends with Unit.
 */
package app.tordevan.ui;

import androidx.compose.runtime.MutableState;

import app.logging.Logger2;
import app.model.ItemList;
import app.render.util.BarcodeWriterBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendFlagUpdater extends SuspendLambda implements Function2 {
    public final boolean isFirst;
    public final boolean isSecond;
    public final int countA;
    public final int countB;
    public final Function2 updater;
    public final ItemList items;
    public final MutableState flagState;

    public SuspendFlagUpdater(boolean isFirst, boolean isSecond, int countA, int countB, Function2 updater, ItemList items, MutableState flagState, Continuation $completion) {
        super(2, $completion);
        this.isFirst = isFirst;
        this.isSecond = isSecond;
        this.countA = countA;
        this.countB = countB;
        this.updater = updater;
        this.items = items;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object p1, Continuation<?> $completion) {
        // Each launch gets a new instance that copies every captured value, so no state carries
        // over between runs.
        return new SuspendFlagUpdater(this.isFirst, this.isSecond, this.countA, this.countB, this.updater, this.items, this.flagState, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SuspendFlagUpdater) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before any state is touched.
        BarcodeWriterBase.throwIfFailure($result);
        // Example: isFirst true, isSecond false, countA 0 and countB 2 calls updater. isFirst
        // false always takes the else branch, whatever the other values. Zero or negative counts
        // are not positive and do not qualify.
        if ((this.isFirst && this.isSecond) || (this.isFirst && (this.countA > 0 || this.countB > 0))) {
            this.updater.invoke(this.items, false);
        } else {
            Logger2 emptyLocal = GeneratorScreen.emptyLocal;
            // Only this branch writes flagState, and the updater branch leaves it as it was.
            this.flagState.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
