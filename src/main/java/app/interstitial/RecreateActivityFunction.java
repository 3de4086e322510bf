package app.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 that recreates the activity, in kind 0 only when the flag is set and followed by a back press. */
public final class RecreateActivityFunction implements Function1 {
    public final int kind;
    public final ActivityHost owner;

    public RecreateActivityFunction(ActivityHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // The cast expects a Boolean; a null input throws on unboxing in either kind.
        Boolean flag = (Boolean) input;
        switch (kind) {
            case 0:
                // Kind 0 always calls onBackPressed, after recreate only when flag is true; other
                // kinds recreate whatever the flag.
                if (flag) {
                    owner.mainActivity.recreate();
                }
                owner.mainActivity.onBackPressed();
                return Unit.a;
            default:
                flag.booleanValue();
                owner.mainActivity.recreate();
                return Unit.a;
        }
    }
}
