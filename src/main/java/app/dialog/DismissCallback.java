/*
 * Function1 callback that acts on its DialogButtonListener according to kind and always returns
 * Unit.INSTANCE. Only kind 0 reads the Boolean argument; kind 1 and every other value ignore it,
 * and any kind besides 0 and 1, such as 2 or -1, opens the no-internet dialog.
 */
package app.dialog;

import com.landetor.core.download.SetAsType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// kind 0 dismisses when true, 1 dismisses, otherwise shows the no-internet dialog.
public final class DismissCallback implements Function1 {

    public final int kind;
    public final DialogButtonListener dialog;

    public DismissCallback(DialogButtonListener dialogButtonListener, int i) {
        this.kind = i;
        this.dialog = dialogButtonListener;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogButtonListener dialogButtonListener = this.dialog;
        int i = this.kind;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                // Unboxing happens before the try, so a null argument throws NullPointerException
                // for kind 0.
                boolean booleanValue = bool.booleanValue();
                SetAsType setAsType = DialogButtonListener.setAsType;
                // Exceptions from dismiss are swallowed only in kind 0; kind 1 lets them propagate
                // to the caller.
                try {
                    if (booleanValue) {
                        dialogButtonListener.dismiss();
                    }
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            case 1:
                SetAsType setAsType2 = DialogButtonListener.setAsType;
                dialogButtonListener.dismiss();
                return Unit.INSTANCE;
            default:
                SetAsType setAsType3 = DialogButtonListener.setAsType;
                dialogButtonListener.fireNoInternetDialog();
                return Unit.INSTANCE;
        }
    }
}
