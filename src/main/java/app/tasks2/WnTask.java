package app.tasks2;

import yads.wn2;

public final class WnTask implements Runnable {
    public final int kind;
    public final wn2 target;

    public WnTask(wn2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 runs a and any other kind runs b, both without arguments.
        switch (this.kind) {
            case 0:
                this.target.a();
                return;
            default:
                this.target.b();
                return;
        }
    }
}
