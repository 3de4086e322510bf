package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.za0;

public final class ZaFlagTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final int number;
    public final boolean flag;

    /**
     * This constructor always sets kind 0, and its argument order differs from the other
     * constructor.
     */
    public ZaFlagTask(int number, id_2 target, boolean flag) {
        super();
        this.kind = 0;
        this.target = target;
        this.number = number;
        this.flag = flag;
    }

    public ZaFlagTask(id_2 target, boolean flag, int number, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.number = number;
    }

    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        // Kind 0 and the default both call a, but with number and flag in opposite order, so each
        // reaches a different overload.
        switch (this.kind) {
            case 0:
                listener = (kd_2) obj;
                za0.a(this.target, this.number, this.flag, listener);
                return;
            case 1:
                listener = (kd_2) obj;
                za0.b(this.target, this.flag, this.number, listener);
                return;
            default:
                listener = (kd_2) obj;
                za0.a(this.target, this.flag, this.number, listener);
        }
    }
}
