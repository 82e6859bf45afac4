/*
 * Keeps named request state: a small and a large bounded string key/value queue, a buffered queue,
 * a metadata store and a task dispatcher. A put writes into its queue's KeyValueMap under the
 * queue's monitor and sets the changed mark. The queue then tries to claim its single pending slot
 * and, if it wins, submits one TaskDispatchRunnable to the dispatcher's worker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class RequestManager {
    // Bounded key/value map; a change schedules at most one pending task at a time.
    public class RequestQueue {
        public final boolean forceLarge;

        public final AtomicReference pendingSlot;

        public final AtomicMarkableReference cache;

        public RequestQueue(boolean useLargeBuffer) {
            this.pendingSlot = new AtomicReference(null);
            this.forceLarge = useLargeBuffer;
            // Capacity is 8192 for the large queue and 1024 for the small one; the mark starts
            // false and becomes true after each accepted write.
            KeyValueMap c = new KeyValueMap(useLargeBuffer ? 8192 : 1024);
            this.cache = new AtomicMarkableReference(c, false);
        }

        public final boolean put(String key, String text) {
            synchronized (this) {
                // A write the map rejects returns false and schedules no task.
                if (!((KeyValueMap)this.cache.getReference()).put(key, text)) return false;
                AtomicMarkableReference atomicMarkableReference = this.cache;
                atomicMarkableReference.set((KeyValueMap)atomicMarkableReference.getReference(), true);
            }

            TaskDispatchRunnable task = new TaskDispatchRunnable(this, 3);

            AtomicReference atomicReference = this.pendingSlot;
            // The loop repeats only if the slot was emptied between a failed compareAndSet and
            // this check, so a task is submitted only when this call wins the slot; either way put
            // returns true.
            do {
                if (atomicReference.compareAndSet(null, task)) {
                    RequestManager.this.dispatcher.worker.submit(task);
                    return true;
                }
            } while (atomicReference.get() == null);
            return true;
        }
    }

    public final BufferedQueue bufferedQueue;

    public final RequestQueue largeCache;

    public String name;

    public final AtomicMarkableReference pendingState =
            new AtomicMarkableReference(null, false);

    public final TaskDispatcher dispatcher;

    public final RequestQueue smallCache;

    public final MetadataStore store;

    /**
     * The small queue is created before the large one; pendingState starts null and unmarked.
     */
    public RequestManager(String name, StorageDirectory storeDir, TaskDispatcher dispatcher) {
        this.smallCache = new RequestQueue(false);
        this.largeCache = new RequestQueue(true);
        this.bufferedQueue = new BufferedQueue();
        this.name = name;
        this.store = new MetadataStore(storeDir);
        this.dispatcher = dispatcher;
    }
}
