/*
 * Packages the twenty-eight values that GeneratorScreen.validateAndGenerate needs, so the call can
 * be handed around as a zero-argument action returning Unit. Every field is captured once in the
 * constructor and passed unchanged, in the same order, on each invoke. actionIndex selects a
 * branch of the switch, but each branch makes the same call with the same arguments, so its value
 * never changes the outcome.
 */
package app.tordevan.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.model.ItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class ScreenActionRunner implements Function0 {
    public final boolean isEnabled;
    public final Function0 onFirst;
    public final boolean flagE;
    public final Function0 onSecond;
    public final int count;
    public final boolean flagH;
    public final boolean flagI;
    public final Function1 onItem;
    public final Context context;
    public final Function0 onThird;
    public final long delayMillis;
    public final int retries;
    public final Function0 onFourth;
    /**
     * A separate value from actionIndex, forwarded as the fourteenth argument of
     * validateAndGenerate.
     */
    public final int index;
    public final Function2 onCallback;
    public final ItemList itemsA;
    public final ItemList itemsB;
    public final ItemList itemsC;
    public final ItemList itemsD;
    public final ItemList itemsE;
    public final Function6 composeBlock;
    public final MutableState stateA;
    public final ItemList itemsF;
    public final ItemList itemsG;
    public final ItemList itemsH;
    public final ItemList itemsI;
    public final MutableState stateB;
    public final MutableState stateC;
    /**
     * Consulted only by the switch in invoke and never forwarded to validateAndGenerate.
     */
    public final int actionIndex;

    /**
     * The parameter order matches the forwarding order in invoke, with actionIndex added at the
     * end. Reordering one without the other would pass values into the wrong parameters wherever
     * the types happen to match.
     */
    public ScreenActionRunner(boolean isEnabled, Function0 onFirst, boolean flagE, Function0 onSecond, int count, boolean flagH, boolean flagI, Function1 onItem, Context context, Function0 onThird, long delayMillis, int retries, Function0 onFourth, int index, Function2 onCallback, ItemList itemsA, ItemList itemsB, ItemList itemsC, ItemList itemsD, ItemList itemsE, Function6 composeBlock, MutableState stateA, ItemList itemsF, ItemList itemsG, ItemList itemsH, ItemList itemsI, MutableState stateB, MutableState stateC, int actionIndex) {
        this.isEnabled = isEnabled;
        this.onFirst = onFirst;
        this.flagE = flagE;
        this.onSecond = onSecond;
        this.count = count;
        this.flagH = flagH;
        this.flagI = flagI;
        this.onItem = onItem;
        this.context = context;
        this.onThird = onThird;
        this.delayMillis = delayMillis;
        this.retries = retries;
        this.onFourth = onFourth;
        this.index = index;
        this.onCallback = onCallback;
        this.itemsA = itemsA;
        this.itemsB = itemsB;
        this.itemsC = itemsC;
        this.itemsD = itemsD;
        this.itemsE = itemsE;
        this.composeBlock = composeBlock;
        this.stateA = stateA;
        this.itemsF = itemsF;
        this.itemsG = itemsG;
        this.itemsH = itemsH;
        this.itemsI = itemsI;
        this.stateB = stateB;
        this.stateC = stateC;
        this.actionIndex = actionIndex;
    }

    @Override
    public final Object invoke() {
        // Case 0 returns inside its block, and any other actionIndex falls through to the call
        // after the switch.
        switch(this.actionIndex) {
            case 0: {
                // Any exception from validateAndGenerate propagates, and Unit is then not
                // returned.
                GeneratorScreen.validateAndGenerate(this.isEnabled, this.onFirst, this.flagE, this.onSecond, this.count, this.flagH, this.flagI, this.onItem, this.context, this.onThird, this.delayMillis, this.retries, this.onFourth, this.index, this.onCallback, this.itemsA, this.itemsB, this.itemsC, this.itemsD, this.itemsE, this.composeBlock, this.stateA, this.itemsF, this.itemsG, this.itemsH, this.itemsI, this.stateB, this.stateC);
                return Unit.INSTANCE;
            }
        }
        // Receives the same arguments as case 0, so a change to one call must be made to the other
        // as well.
        GeneratorScreen.validateAndGenerate(this.isEnabled, this.onFirst, this.flagE, this.onSecond, this.count, this.flagH, this.flagI, this.onItem, this.context, this.onThird, this.delayMillis, this.retries, this.onFourth, this.index, this.onCallback, this.itemsA, this.itemsB, this.itemsC, this.itemsD, this.itemsE, this.composeBlock, this.stateA, this.itemsF, this.itemsG, this.itemsH, this.itemsI, this.stateB, this.stateC);
        return Unit.INSTANCE;
    }
}
