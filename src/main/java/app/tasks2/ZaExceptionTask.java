package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.za0;

public final class ZaExceptionTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final Exception error;

    public ZaExceptionTask(id_2 target, Exception error, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    /**
     * The listener arrives as obj and must be a kd_2.
     */
    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        // Kind 0 sends the error to b, kind 1 to c and every other kind to a; break and return
        // both end the call.
        switch (this.kind) {
            case 0:
                listener = (kd_2) obj;
                za0.b(this.target, this.error, listener);
                return;
            case 1:
                listener = (kd_2) obj;
                za0.c(this.target, this.error, listener);
                break;
            default:
                listener = (kd_2) obj;
                za0.a(this.target, this.error, listener);
        }

    }
}
