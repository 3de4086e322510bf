/*
 * Dismisses one of DialogHost's popup dialogs when a dialog is cancelled, picking which by kind: 0
 * for dialogOne, 1 for dialogFour, anything else for dialogTwo. The owner's field is read at
 * cancel time, so it acts on whatever dialog the host holds at that moment.
 */
package app.interstitial;

import android.content.DialogInterface;

import m.PopupDialog;

/** Cancel listener that dismisses one of DialogHost's dialogs. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final DialogHost owner;

    public DialogCancelListener(DialogHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0:
                PopupDialog dialogOne = owner.dialogOne;
                // The field can be null here, for instance after DialogDismissClearListener has
                // cleared it on dismiss.
                if (dialogOne != null) {
                    dialogOne.dismiss();
                }
                return;
            case 1:
                PopupDialog dialogFour = owner.dialogFour;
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
