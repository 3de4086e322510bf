package app.tasks2;

import yads.wk_2;

public final class WkTask implements Runnable {
    public final int kind;
    public final wk_2 target;

    public WkTask(wk_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 map to b, a and c, and any other value, including out-of-range kinds, runs
        // d.
        switch (this.kind) {
            case 0:
                wk_2.b(this.target);
                return;
            case 1:
                wk_2.a(this.target);
                return;
            case 2:
                wk_2.c(this.target);
                return;
            default:
                wk_2.d(this.target);
                return;
        }
    }
}
