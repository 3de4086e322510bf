package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.za0;

public final class ZaBoolTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final boolean flag;

    /**
     * The kind comes first here, unlike the other za tasks, which take it last.
     */
    public ZaBoolTask(int kind, id_2 target, boolean flag) {
        super();
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        // Kind 0 calls a, kind 1 calls b and any other kind calls c, each with the flag.
        switch (this.kind) {
            case 0:
                listener = (kd_2) obj;
                za0.a(this.target, this.flag, listener);
                return;
            case 1:
                listener = (kd_2) obj;
                za0.b(this.target, this.flag, listener);
                break;
            default:
                listener = (kd_2) obj;
                za0.c(this.target, this.flag, listener);
        }

    }
}
