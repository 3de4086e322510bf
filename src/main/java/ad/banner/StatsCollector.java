/*
 * Collects timestamped log entries per ad placement and per slot, keyed by AdInfo, in one of two
 * maps chosen by the ad's state. Entries for state 0 go to a weakly keyed pending map and entries
 * for state 1 go to the active map. Entries for state 2 or any other state are dropped.
 * finishRequest moves a placement's logs from pending to active when asked to keep them, and
 * discards them otherwise. Map updates here happen under the instance lock.
 */
package ad.banner;

import android.os.SystemClock;

import ad.parser.AdRequestHelper;
import app.format.DeviceInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class StatsCollector implements StatsTracker {
    /**
     * Holds logs for placements in state 1, and receives the logs that finishRequest keeps.
     */
    public volatile HashMap activeSessions = new HashMap();
    public long accumulatedTime;
    public long baseRealtime;
    public DeviceInfo idGenerator = new DeviceInfo();
    /**
     * Weak keys let pending logs be discarded once an AdInfo is no longer referenced anywhere
     * else.
     */
    public final WeakHashMap pendingSessions = new WeakHashMap();
    public final PeriodicScheduler timeoutScheduler = new PeriodicScheduler(Threading.mainHandler, 15000);
    public final AdRequestHelper sequencer = new AdRequestHelper(17);
    public final StatsRunnable cleanupTask = new StatsRunnable(this, 1);

    @Override
    public final void finishRequest(AdInfo adInfo, boolean keep, Hb.FinishAction finishAction) {
        synchronized (this) {
            // The action runs inside the lock, so no event can be added between it and the move of
            // the logs.
            finishAction.run();
            PlacementLogs placementLogs = (PlacementLogs) this.pendingSessions.remove(adInfo);
            if (keep && placementLogs != null) {
                this.activeSessions.put(adInfo, placementLogs);
            }
        }
    }

    @Override
    public final void addSubjectEvent(AdSlotKey adSlotKey, int i, int i2, int i3, String str, String str2) {
        if (adSlotKey.adInfo.state != 2) {
            // The timestamp is the time elapsed since baseRealtime plus accumulatedTime. For
            // example, base 1000, now 4000 and accumulated 500 give 3500.
            LogEntry logEntry = new LogEntry(i, i2, i3, (SystemClock.elapsedRealtime() - this.baseRealtime) + this.accumulatedTime, str, str2);
            synchronized (this) {
                Map map;
                int i4 = adSlotKey.adInfo.state;
                // State 0 collects into pending sessions, state 1 into active ones; others are ignored.
                if (i4 != 0) {
                    if (i4 == 1) {
                        map = this.activeSessions;
                    } else {
                        return;
                    }
                } else {
                    map = this.pendingSessions;
                }
                // Logs are nested. Placement logs are created on first use and hold per-slot logs,
                // so the first event for a new slot can create both levels.
                PlacementLogs placementLogs = (PlacementLogs) map.get(adSlotKey.adInfo);
                if (placementLogs == null) {
                    placementLogs = new PlacementLogs();
                    AdInfo adInfo = adSlotKey.adInfo;
                    map.put(adInfo, placementLogs);
                }
                SlotLogs slotLogs = (SlotLogs) placementLogs.slotLogs.get(adSlotKey);
                if (slotLogs == null) {
                    slotLogs = new SlotLogs();
                    placementLogs.slotLogs.put(adSlotKey, slotLogs);
                }
                slotLogs.entries.add(logEntry);
            }
        }
    }

    @Override
    public final void addEvent(AdInfo adInfo, int i, int i2, int i3, String str) {
        if (adInfo.state != 2) {
            // Placement-level events carry no second string and go into the placement's own list
            // rather than a slot's list.
            LogEntry logEntry = new LogEntry(i, i2, i3, (SystemClock.elapsedRealtime() - this.baseRealtime) + this.accumulatedTime, str, null);
            synchronized (this) {
                Map map;
                int i4 = adInfo.state;
                if (i4 != 0) {
                    if (i4 == 1) {
                        map = this.activeSessions;
                    } else {
                        return;
                    }
                } else {
                    map = this.pendingSessions;
                }
                PlacementLogs placementLogs = (PlacementLogs) map.get(adInfo);
                if (placementLogs == null) {
                    placementLogs = new PlacementLogs();
                    map.put(adInfo, placementLogs);
                }
                placementLogs.entries.add(logEntry);
            }
        }
    }
}
