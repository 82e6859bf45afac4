/*
 * Task executor that holds a lock object, a four-thread pool whose threads are named by
 * DiskIoThreadFactory, and a main-thread Handler field. isMainThread compares the calling thread
 * with the main looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@AbstractWorkMarker
public class MainThreadExecutor3 extends BaseTaskExecutor {

    public final Object lock = new Object();
    public final ExecutorService executor =
            Executors.newFixedThreadPool(4, new DiskIoThreadFactory());
    /**
     * Volatile, so a handler assigned on one thread is visible to the others.
     */
    public volatile Handler mainHandler;

    @ApiMarker
    public static class Config {
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
