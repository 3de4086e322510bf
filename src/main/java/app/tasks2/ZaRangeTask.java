package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.za0;

public final class ZaRangeTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final String text;
    public final long start;
    public final long end;

    public ZaRangeTask(id_2 target, String text, long start, long end, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.start = start;
        this.end = end;
    }

    /**
     * The listener arrives as obj and must be a kd_2.
     */
    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        // Kind 0 calls a and any other kind calls b, each with text, start and end in that order.
        switch (this.kind) {
            case 0:
                listener = (kd_2) obj;
                za0.a(this.target, this.text, this.start, this.end, listener);
                break;
            default:
                listener = (kd_2) obj;
                za0.b(this.target, this.text, this.start, this.end, listener);
        }

    }
}
