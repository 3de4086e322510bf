/*
 * Subclass of LruEntry that adds a public long lastAccess field and passes its int constructor
 * argument to LruEntry.
 */
package app.ads.cache;

import app.cache.LruEntry;

public final class CacheEntry extends LruEntry {

    public long lastAccess;

    public CacheEntry(int i) {
        super(i);
    }
}
