/*
 * Holds a future type whose class owns one cached thread pool. The pool is built once when the
 * class loads and uses daemon threads from a CountingThreadFactory that wraps the default factory
 * with a counter.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

@ModuleAnnotation
@CheckedAnno
@ElementTypesAreNonnull
public final class FuturesHolder {

    public static class CachedPoolFuture<V> extends DelegatingFuture<V> implements ErrorPublisher<V> {
        public static final ExecutorService threadPool;

        static {
            // Marking threads as daemon keeps the pool from holding the JVM open; the counter
            // starts at 0 and goes to the factory along with that flag.
            ThreadConfig config = new ThreadConfig();
            config.daemon = Boolean.TRUE;
            Locale locale = Locale.ROOT;
            Boolean daemon = config.daemon;
            ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
            AtomicLong counter = new AtomicLong(0L);
            // A cached pool creates threads on demand and reuses idle ones, with no fixed upper
            // bound on thread count.
            threadPool = Executors.newCachedThreadPool(new CountingThreadFactory(defaultThreadFactory, counter, daemon));
        }

        @Override
        public final void addListener(Runnable runnable, Executor executor) {
            throw null;
        }

        @Override
        public final Future getFuture() {
            return null;
        }

        @Override
        public final Object delegate() {
            return null;
        }
    }
}
