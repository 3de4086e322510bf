package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.za0;

public final class ZaStringTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final String text;

    public ZaStringTask(id_2 target, String text, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    /**
     * The listener arrives as obj, and any type other than kd_2 fails the cast.
     */
    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        // Kind 0 calls a with the text and any other kind calls b.
        switch (this.kind) {
            case 0:
                listener = (kd_2) obj;
                za0.a(this.target, this.text, listener);
                break;
            default:
                listener = (kd_2) obj;
                za0.b(this.target, this.text, listener);
        }

    }
}
