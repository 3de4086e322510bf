/*
 * One listener for QuitAppDialog buttons: action 0 finishes the dialog's host activity, and any
 * other action only dismisses the dialog.
 */
package app.vellara;

import android.view.View;

public final class FinishOrDismissClickListener implements View.OnClickListener {

    public final int action;
    public final QuitAppDialog fragment;

    public FinishOrDismissClickListener(QuitAppDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws when the fragment is no longer attached, so a case 0 click after
        // detach fails instead of finishing.
        switch (action) {
            case 0:
                fragment.requireActivity().finish();
                break;
            default:
                fragment.dismiss();
        }
    }
}
