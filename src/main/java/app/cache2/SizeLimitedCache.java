package app.cache2;

import O9.i_2;

import app.util2.CacheKey;

import u9.k_2;
import u9.z_2;

public final class SizeLimitedCache extends i_2 {
   /**
    * Optional; until it is set, evicted entries are dropped instead of forwarded.
    */
   public k_2 cache;

   public SizeLimitedCache(long maxSize) {
      super(maxSize);
   }

   // size of an entry; a missing entry counts as 1
   @Override
   public final int e(Object item) {
      z_2 entry = (z_2)item;
      int size;
      if (entry != null) {
         size = entry.getSize();
      } else {
         size = 1;
      }

      return size;
   }

   // passes an evicted entry on to the attached cache
   @Override
   public final void f(Object key, Object item) {
      CacheKey cacheKey = (CacheKey)key;
      z_2 entry = (z_2)item;
      k_2 cache = this.cache;
      // Entries are forwarded only when both the cache and the entry are non-null.
      if (cache != null && entry != null) {
         cache.e.o(entry, true);
      }

   }
}
