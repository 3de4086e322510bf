/*
 * Nulls one DialogHost dialog field when a dialog is dismissed, so the host no longer holds it and
 * the null checks in DialogCancelListener and DialogClickDismissListener skip it later.
 */
package app.interstitial;

import android.content.DialogInterface;

/** Dismiss listener that clears one of DialogHost's dialog references. */
public final class DialogDismissClearListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final DialogHost owner;

    public DialogDismissClearListener(DialogHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Kind 0 clears dialogOne, 1 dialogThree, 2 dialogFour, and any other value dialogTwo.
        switch (kind) {
            case 0:
                owner.dialogOne = null;
                return;
            case 1:
                owner.dialogThree = null;
                return;
            case 2:
                owner.dialogFour = null;
                return;
            default:
                owner.dialogTwo = null;
        }
    }
}
