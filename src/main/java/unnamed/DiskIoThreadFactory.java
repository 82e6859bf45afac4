/*
 * Thread factory that gives each new thread a distinct numbered name from one shared counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class DiskIoThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger(0);

    public DiskIoThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // getAndIncrement numbers threads 0, 1, 2 and so on, and never reuses a number even when
        // threads are created concurrently.
        thread.setName("arch_disk_io_" + threadCount.getAndIncrement());
        return thread;
    }
}
