package app.tasks2;

import yads.h72;
import yads.wb0;

public final class IndexForwarder implements h72 {
    public final wb0 target;

    public IndexForwarder(wb0 target) {
        this.target = target;
    }

    /**
     * Passes the index straight to b on the wrapped target.
     */
    public final void a(int i) {
        this.target.b(i);
    }
}
