package app.tasks2;

import yads.sj_2;

public final class FailureTask implements Runnable {
    public final int kind;
    public final sj_2 target;
    public final Exception error;

    public FailureTask(sj_2 target, Exception exc, int i) {
        this.kind = i;
        this.target = target;
        this.error = exc;
    }

    @Override
    public final void run() {
        // This routes like SuccessTask but carries an exception: kind 0 goes to d and any other
        // kind to c.
        switch (this.kind) {
            case 0:
                this.target.d(this.error);
                return;
            default:
                this.target.c(this.error);
                return;
        }
    }
}
