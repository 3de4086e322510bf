package app.tasks2;

import yads.fa0;
import yads.ug3;

public final class UgValueTask implements Runnable {
    public final int kind;
    public final ug3 target;
    public final fa0 value;

    public UgValueTask(ug3 target, fa0 value, int i) {
        this.kind = i;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // The order is the reverse of SuccessTask: kind 0 calls c and every other kind calls d.
        switch (this.kind) {
            case 0:
                this.target.c(this.value);
                return;
            default:
                this.target.d(this.value);
                return;
        }
    }
}
