/*
 * Holds a fixed-capacity buffer that appends PooledItem objects into a 256-slot array. offer
 * accepts items until the array is full and reports acceptance through its boolean.
 */
package unnamed;

final class RingBufferHolder {

    public static class RingBuffer<T> implements Buffer2<T> {
        public final Object[] items = new Object[256];
        /**
         * Counts the stored items and always gives the next free slot, from 0 up to 256.
         */
        public int size;

        public final boolean offer(PooledItem det) {
            // Once all 256 slots are filled, every later offer returns false and the item is not
            // stored.
            if (size < items.length) {
                items[size++] = det;
                return true;
            }
            return false;
        }
    }

    public interface Buffer2<T>{}

}
