package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.tc2;
import yads.za0;

public final class ZaTc2Task implements fe1 {
    public final int kind;
    public final id_2 target;
    public final tc2 value;

    public ZaTc2Task(id_2 target, tc2 value, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * The listener arrives as obj, and any type other than kd_2 fails the cast.
     */
    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        // Kind 0 uses b and every other kind uses a, the reverse of the string task.
        switch (this.kind) {
            case 0:
                listener = (kd_2) obj;
                za0.b(this.target, this.value, listener);
                return;
            default:
                listener = (kd_2) obj;
                za0.a(this.target, this.value, listener);
        }
    }
}
