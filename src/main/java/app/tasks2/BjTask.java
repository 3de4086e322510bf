package app.tasks2;

import yads.bj2;

public final class BjTask implements Runnable {
    public final int kind;
    public final bj2 target;

    public BjTask(bj2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 run a and b, and every other kind, including negatives, runs c.
        switch (this.kind) {
            case 0:
                bj2.a(this.target);
                return;
            case 1:
                bj2.b(this.target);
                return;
            default:
                bj2.c(this.target);
                return;
        }
    }
}
