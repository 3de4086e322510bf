/*
 * Adapts a three-argument (text, Uri, extra) callback into a call to SessionManager.updateProfile
 * on the stored handler. Every kind, the default included, makes the same call and returns
 * Unit.INSTANCE.
 */
package app.auth;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UriDispatcher implements Function3 {
    public final SessionManager handler;
    public final int kind;


    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The casts run before the switch, so a wrong argument type throws ClassCastException
        // whatever the kind.
        var text = (String) first;
        var data = (Uri) second;
        var extra = (String) third;
        switch (kind) {
            case 0: {
                // updateProfile takes the Uri first and the text second, the reverse of invoke's
                // argument order.
                handler.updateProfile(data, text);
                return Unit.INSTANCE;
            }
            case 1: {
                handler.updateProfile(data, text);
                return Unit.INSTANCE;
            }
            case 2: {
                handler.updateProfile(data, text);
                return Unit.INSTANCE;
            }
            case 3: {
                handler.updateProfile(data, text);
                return Unit.INSTANCE;
            }
            case 4: {
                handler.updateProfile(data, text);
                return Unit.INSTANCE;
            }
            default:
                handler.updateProfile(data, text);
                return Unit.INSTANCE;
        }
    }



    public UriDispatcher(SessionManager handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

}
