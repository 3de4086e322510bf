package app.tasks2;

import yads.ug3;

public final class UgOffsetTask implements Runnable {
    public final int kind;
    public final ug3 target;
    public final int count;
    public final long offset;

    /**
     * Argument order sets the kind: (count, offset) builds kind 0, which calls b.
     */
    public UgOffsetTask(ug3 target, int count, long offset) {
        this.kind = 0;
        this.target = target;
        this.count = count;
        this.offset = offset;
    }

    /**
     * (offset, count) builds kind 1, which calls a, so swapping the arguments changes which method
     * runs.
     */
    public UgOffsetTask(ug3 target, long offset, int count) {
        this.kind = 1;
        this.target = target;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.b(this.count, this.offset);
                return;
            default:
                this.target.a(this.offset, this.count);
                return;
        }
    }
}
