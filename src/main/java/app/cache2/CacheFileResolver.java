/*
 * Declares cache file lookup by CacheKey and storing through a ScheduledTask.
 */
package app.cache2;

import java.io.File;

import app.tasks.ScheduledTask;
import app.util2.CacheKey;

public interface CacheFileResolver {
   File getCacheFile(CacheKey key);

   void store(CacheKey key, ScheduledTask writer);
}
