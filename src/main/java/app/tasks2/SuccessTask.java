package app.tasks2;

import yads.fa0;
import yads.sj_2;

public final class SuccessTask implements Runnable {
    public final int kind;
    public final sj_2 target;
    public final fa0 value;

    public SuccessTask(sj_2 target, fa0 value, int i) {
        this.kind = i;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 calls d with the value, and every other kind, not only 1, calls c.
        switch (this.kind) {
            case 0:
                this.target.d(this.value);
                return;
            default:
                this.target.c(this.value);
                return;
        }
    }
}
