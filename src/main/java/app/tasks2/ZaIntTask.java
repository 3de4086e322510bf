package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.za0;

public final class ZaIntTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final int number;

    public ZaIntTask(id_2 target, int number, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.number = number;
    }

    /**
     * The listener arrives as obj and must be a kd_2.
     */
    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        // Kind 0 calls a, kind 1 calls c, and every other kind, including negatives, calls b.
        switch (this.kind) {
            case 0:
                listener = (kd_2) obj;
                za0.a(this.target, this.number, listener);
                break;
            case 1:
                listener = (kd_2) obj;
                za0.c(this.target, this.number, listener);
                break;
            default:
                listener = (kd_2) obj;
                za0.b(this.target, this.number, listener);
        }

    }
}
