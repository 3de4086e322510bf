package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.iv0;
import yads.ka0;
import yads.kd_2;
import yads.za0;

public final class ZaIvTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final iv0 iv;
    public final ka0 ka;

    public ZaIvTask(id_2 target, iv0 iv, ka0 ka, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.iv = iv;
        this.ka = ka;
    }

    /**
     * The listener arrives as obj, and any type other than kd_2 fails the cast.
     */
    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        // Both branches pass iv and ka through unchanged; only the za0 method differs, a for kind
        // 0 and b otherwise.
        switch (this.kind) {
            case 0: {
                ka0 ka = this.ka;
                listener = (kd_2) obj;
                za0.a(this.target, iv, ka, listener);
                return;
            }
            default: {
                ka0 ka = this.ka;
                listener = (kd_2) obj;
                za0.b(this.target, iv, ka, listener);
            }
        }
    }
}
