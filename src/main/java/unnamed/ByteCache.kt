package unnamed

import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Thread-safe cache for streaming data, keyed by offset.
 */
class ByteCache(capacity: Long) {
    val entries = ConcurrentSkipListMap<Long, ByteArray>()
    val lock = ReentrantLock()
    val changed: Condition = lock.newCondition()

    @Volatile var capacity: Long = capacity

    @Volatile var size: Long = 0L

    /** When set, [put] stores nothing more. */
    @Volatile var cancelled: Boolean = false

    /** When set, [put] accepts no more data. */
    @Volatile var finished: Boolean = false

    /**
     * Drops the leading entries that end at or before [maxSize].
     */
    fun trimTo(maxSize: Long) {
        val iter = entries.entries.iterator()
        while (iter.hasNext()) {
            val (offset: Long, data: ByteArray) = iter.next()
            // Entries iterate in ascending offset order. For example, offset 100 with 50 bytes
            // ends at 150 and is dropped once maxSize is at least 150.
            if (offset + data.size <= maxSize) {
                size -= data.size.toLong()
                iter.remove()
            } else {
                // Later entries start no earlier than this one, so the scan stops at the first
                // that reaches past maxSize.
                break
            }
        }
    }

    /**
     * Put data at the given offset. Blocks while 50 MB or more are buffered.
     */
    fun put(offset: Long, data: ByteArray) {
        lock.lock()
        try {
            // The timed wait rechecks every 100 ms, so cancelled or finished set without a signal
            // still ends the wait.
            while (size >= 50 * 1024 * 1024 && !cancelled && !finished) {
                changed.await(100, TimeUnit.MILLISECONDS)
            }

            // Data arriving after cancel or finish is dropped without error.
            if (cancelled || finished) return

            entries[offset] = data
            size += data.size.toLong()
            changed.signalAll()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Clears all data and sets a new capacity.
     */
    fun reset(newCapacity: Long) {
        lock.lock()
        try {
            entries.clear()
            size = 0L
            capacity = newCapacity
            cancelled = false
            finished = false
            // Wakes blocked put calls so they recheck against the emptied cache.
            changed.signalAll()
        } finally {
            lock.unlock()
        }
    }

    class Holder
}
