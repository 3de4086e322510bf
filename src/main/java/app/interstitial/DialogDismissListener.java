/*
 * Handles a dialog dismissal for ActivityDialogController: kind 0 clears connectingDialog, 1
 * messageDialog, and any value outside 0 to 2 packDialog, while kind 2 instead dismisses
 * confirmDialog, so closing the watched dialog closes that one too.
 */
package app.interstitial;

import android.content.DialogInterface;

import m.PopupDialog;

/** Dismiss listener that clears or dismisses dialogs held by ActivityDialogController. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final ActivityDialogController owner;

    public DialogDismissListener(ActivityDialogController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                owner.connectingDialog = null;
                return;
            case 1:
                owner.messageDialog = null;
                return;
            case 2:
                PopupDialog confirmDialog = owner.confirmDialog;
                // confirmDialog may be unset or already cleared, so it is checked before
                // dismissing.
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                return;
            default:
                owner.packDialog = null;
        }
    }
}
