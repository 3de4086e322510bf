/*
 * Caches the first value a ScopedProvider produces and returns it on every later get. of() returns
 * its argument unchanged if it is already a MemoizedProvider; otherwise it wraps it with value set
 * to UNINITIALIZED.
 */
package app.inject;

import dk.a_2;

public final class MemoizedProvider implements a_2 {
   /**
    * Identity marker that no delegate result can equal, so a null result is cached too.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile ScopedProvider delegate;
   public volatile Object value;

   public static a_2 of(ScopedProvider provider) {
      if ((Object)provider instanceof MemoizedProvider) {
         return provider;
      } else {
         MemoizedProvider memoized = new MemoizedProvider();
         memoized.value = UNINITIALIZED;
         memoized.delegate = provider;
         return memoized;
      }
   }

   // double-checked locking: the delegate is asked at most once
   @Override
   public final Object get() {
      Object result = this.value;
      Object uninitialized = UNINITIALIZED;
      if (result == uninitialized) {
         synchronized(this) {
            result = this.value;
            if (result == uninitialized) {
               result = this.delegate.get();
               Object current = this.value;
               // If delegate.get() re-entered this get and stored a value, a different outer
               // result throws; an equal result is accepted.
               if (current != uninitialized && current != result) {
                  StringBuilder message = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                  message.append(current);
                  message.append(" & ");
                  message.append(result);
                  message.append(". This is likely due to a circular dependency.");
                  throw new IllegalStateException(message.toString());
               }

               this.value = result;
               // Later calls never reach the delegate because value is no longer the marker.
               this.delegate = null;
            }
         }
      }

      return result;
   }
}
