/*
 * Keeps the suspended state of DialogButtonListener.loadSoundItem; invokeSuspend stores the resume
 * value, sets the top bit of label without touching its lower bits, and calls loadSoundItem again
 * with null first and this object second.
 */
package app.dialog;

import mk.c_2;

// Continuation for DialogButtonListener.loadSoundItem
public final class DialogRetryContinuation extends c_2 {
    public final DialogButtonListener dialog;

    public Object result;
    public int label;

    public DialogRetryContinuation(DialogButtonListener dialogButtonListener, c_2 completion) {
        super(completion);
        this.dialog = dialogButtonListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dialog.loadSoundItem(null, this);
    }
}
