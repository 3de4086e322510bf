/*
 * Routes a dialog button click by kind: 0 ignores it, 1 passes the dialog and button index to
 * e90.a, and any other value passes them to e90.b.
 */
package app.interstitial;

import android.content.DialogInterface;

import yads.e90;

/** Dialog click listener; kind selects which handler runs. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    private final void ignoreClick(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // break leaves the switch and the method then ends, so kind 0 has the same effect
                // as returning at once.
                break;
            case 1:
                e90.a(dialog, which);
                return;
            default:
                e90.b(dialog, which);
                return;
        }
    }
}
