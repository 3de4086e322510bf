package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.pk1;
import yads.za0;

public final class ZaPkTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final pk1 pk;

    public ZaPkTask(id_2 target, pk1 pk, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.pk = pk;
    }

    /**
     * The listener arrives as obj and must be a kd_2.
     */
    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        // Kind 0 passes pk to a, and every other kind passes it to b with the same listener.
        switch (this.kind) {
            case 0:
                listener = (kd_2) obj;
                za0.a(this.target, this.pk, listener);
                return;
            default:
                listener = (kd_2) obj;
                za0.b(this.target, this.pk, listener);
        }

    }
}
