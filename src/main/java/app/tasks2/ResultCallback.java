package app.tasks2;

import yads.c53;
import yads.hl1;
import yads.qn;
import yads.wx;

public final class ResultCallback implements hl1 {
    public final wx target;
    public final Object extra;

    public ResultCallback(wx target, Object obj) {
        this.target = target;
        this.extra = obj;
    }

    /**
     * Puts the extra captured at construction in front of the value and result that arrive here.
     */
    @Override
    public final void a(qn value, c53 result) {
        this.target.a(this.extra, value, result);
    }
}
