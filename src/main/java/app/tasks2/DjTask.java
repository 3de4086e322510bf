package app.tasks2;

import yads.dj2;

public final class DjTask implements Runnable {
    public final int kind;
    public final dj2 target;

    public DjTask(dj2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 1 runs c and the default runs b, the reverse of BjTask's order.
        switch (this.kind) {
            case 0:
                dj2.a(this.target);
                return;
            case 1:
                dj2.c(this.target);
                return;
            default:
                dj2.b(this.target);
                return;
        }
    }
}
