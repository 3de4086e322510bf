package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.ne1;
import yads.pk1;
import yads.za0;

public final class ZaNePkTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final ne1 ne;
    public final pk1 pk;

    public ZaNePkTask(id_2 target, ne1 ne, pk1 pk, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.ne = ne;
        this.pk = pk;
    }

    /**
     * The listener arrives as obj, and any type other than kd_2 fails the cast.
     */
    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        // Kind 0 calls a, kind 1 calls c and any other kind calls b, always with ne before pk.
        switch (this.kind) {
            case 0:
                listener = (kd_2) obj;
                za0.a(this.target, this.ne, this.pk, listener);
                return;
            case 1:
                listener = (kd_2) obj;
                za0.c(this.target, this.ne, this.pk, listener);
                break;
            default:
                listener = (kd_2) obj;
                za0.b(this.target, this.ne, this.pk, listener);
        }

    }
}
