package app.tasks2;

import yads.fa0;
import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.za0;

/**
 * Binds a target and value so that a za0 method can run once the listener is passed in.
 */
public final class ZaObjectTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final fa0 value;

    public ZaObjectTask(id_2 target, fa0 value, int i) {
        this.kind = i;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // obj must be a kd_2. Kind 0 calls d, 1 calls b, 2 calls a and any other kind calls c.
        switch (this.kind) {
            case 0: {
                fa0 value = this.value;
                kd_2 listener = (kd_2) obj;
                za0.d(this.target, value, listener);
                return;
            }
            case 1: {
                fa0 value = this.value;
                kd_2 listener = (kd_2) obj;
                za0.b(this.target, value, listener);
                return;
            }
            case 2: {
                fa0 value = this.value;
                kd_2 listener = (kd_2) obj;
                za0.a(this.target, value, listener);
                return;
            }
            default: {
                fa0 value = this.value;
                kd_2 listener = (kd_2) obj;
                za0.c(this.target, value, listener);
            }
        }
    }
}
