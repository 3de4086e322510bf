/*
 * Ticks a CountdownTimer against the elapsed-realtime clock. Mode 0 runs a loop that stops once
 * the timer is no longer running or tick returns something other than 1. Any other mode performs a
 * single tick and never reschedules.
 */
package ad.banner;

import android.os.SystemClock;

public final class ElapsedTickRunnable implements Runnable {
    public final int mode;
    public final CountdownTimer timer;

    public ElapsedTickRunnable(CountdownTimer timer, int n2) {
        this.mode = n2;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                CountdownTimer countdownTimer = this.timer;
                // Checking the flag first means a stop that happens before this runnable executes
                // ends the loop without another tick.
                if (!countdownTimer.running) {
                    return;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (countdownTimer.tick(elapsedRealtime) == 1) {
                    // The next tick is scheduled from the same timestamp passed to tick, so both
                    // use one clock reading.
                    countdownTimer.scheduleNext(elapsedRealtime);
                    return;
                } else {
                    countdownTimer.stop();
                    return;
                }
            }
            default: {
                CountdownTimer countdownTimer = this.timer;
                // This mode ticks without checking running and without scheduling a follow-up.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                countdownTimer.tick(elapsedRealtime);
                return;
            }
        }
    }
}
