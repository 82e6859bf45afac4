/*
 * Holds a bounded memory cache and a pooled key type whose equality rests only on the wrapped id.
 */
package unnamed;

import java.util.ArrayDeque;

public class MemoryCache2<A, B> {
   public final MemoryCache cache = new BoundedMemoryCache(500L);

   @OptionalApi
   public static final class Key<A> {
      public static final ArrayDeque keyPool;
      public Object id;

      static {
         char[] chars = CollectionUtils.chars;
         keyPool = new ArrayDeque<>(0);
      }

      /**
       * Reuses a pooled Key if one is available, taking it under the pool's lock, and otherwise
       * allocates one. Either way, the id is overwritten.
       */
      public static Key get(Object id) {
         ArrayDeque pool = keyPool;
         Key key;
         synchronized (pool) {
            key = (Key) pool.poll();
         }
         if (key == null) {
            key = new Key<>();
         }
         key.id = id;
         return key;
      }

      @Override
      public final boolean equals(Object other) {
         // Keys with equal ids are equal whatever the instance. A null id makes equals and
         // hashCode throw NullPointerException.
         if (other instanceof Key) {
            Key otherKey = (Key) other;
            if (id.equals(otherKey.id)) {
               return true;
            }
         }

         return false;
      }

      @Override
      public final int hashCode() {
         return id.hashCode();
      }
   }
}
