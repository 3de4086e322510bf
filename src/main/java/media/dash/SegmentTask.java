/*
 * Runnable that calls manager.h() when mode is 0 and manager.f() for any other mode.
 */
package media.dash;

import com.monetization.ads.exo.source.dash.i_2;

public final class SegmentTask implements Runnable {
    public final i_2 manager;
    public final int mode;

    public SegmentTask(i_2 manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            manager.f();
        } else {
            manager.h();
        }
    }
}
