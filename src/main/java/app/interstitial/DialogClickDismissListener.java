/*
 * Button-click counterpart of DialogCancelListener: kind 0 dismisses the host's dialogFour and any
 * other kind dismisses dialogTwo, each read from the owner when the click arrives.
 */
package app.interstitial;

import android.content.DialogInterface;

import m.PopupDialog;

/** Dialog click listener that dismisses one of DialogHost's dialogs. */
public final class DialogClickDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogHost owner;

    public DialogClickDismissListener(DialogHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                PopupDialog dialogFour = owner.dialogFour;
                // The reference can already be null once DialogDismissClearListener has cleared
                // it, and then the click does nothing.
                if (dialogFour != null) {
                    dialogFour.dismiss();
                }
                return;
            default:
                PopupDialog dialogTwo = owner.dialogTwo;
                if (dialogTwo != null) {
                    dialogTwo.dismiss();
                }
        }
    }
}
