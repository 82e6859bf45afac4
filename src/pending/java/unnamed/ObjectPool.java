/*
 * Recycles Poolable objects in a deque of at most 20 entries. acquire takes a pooled object or
 * makes a new one through createObject; release stores the object back unless the pool is already
 * full.
 */
package unnamed;

import java.util.ArrayDeque;

abstract class ObjectPool<T extends Poolable> {
   public final ArrayDeque pool;

   public abstract Poolable createObject();

   public final Poolable acquire() {
      Poolable item = (Poolable) this.pool.poll();
      // An empty pool makes poll return null, so a fresh object is created rather than failing.
      if (item == null) {
         item = this.createObject();
      }

      return item;
   }

   public final void release(Poolable item) {
      // Once 20 objects are held, released objects are not kept. ArrayDeque rejects null, so
      // releasing null into a pool with room throws NullPointerException.
      if (this.pool.size() < 20) {
         this.pool.offer(item);
      }
   }

   public ObjectPool() {
      // Reading the field forces class initialization.
      char[] chars = Util.a_4;
      this.pool = new ArrayDeque<>(20);
   }
}
