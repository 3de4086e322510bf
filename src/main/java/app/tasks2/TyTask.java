package app.tasks2;

import yads.ty1;

public final class TyTask implements Runnable {
    public final int kind;
    public final ty1 target;

    public TyTask(ty1 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 pick b and a, and any other value, including negatives, falls through to
        // c.
        switch (this.kind) {
            case 0:
                ty1.b(this.target);
                return;
            case 1:
                ty1.a(this.target);
                return;
            default:
                ty1.c(this.target);
                return;
        }
    }
}
