/*
 * Abstract Condition that forwards each await and signal call unchanged to the Condition returned
 * by delegate(). All seven Condition methods are final, so subclasses only choose the target, and
 * return values and InterruptedException pass straight through.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

@ModuleAnnotation
@NonnullByDefault
abstract class DelegatingCondition implements Condition {
    /**
     * Called afresh on every forwarded operation, so the target may change between calls; the
     * usual Condition rule applies, so callers generally hold the target's lock while awaiting or
     * signalling.
     */
    public abstract Condition delegate();

    @Override
    public final void await() throws InterruptedException {
        delegate().await();
    }

    @Override
    public final void awaitUninterruptibly() {
        delegate().awaitUninterruptibly();
    }

    @Override
    public final long awaitNanos(long nanosTimeout) throws InterruptedException {
        return delegate().awaitNanos(nanosTimeout);
    }

    @Override
    public final boolean await(long time, TimeUnit unit) throws InterruptedException {
        return delegate().await(time, unit);
    }

    @Override
    public final boolean awaitUntil(Date deadline) throws InterruptedException {
        return delegate().awaitUntil(deadline);
    }

    @Override
    public final void signal() {
        delegate().signal();
    }

    @Override
    public final void signalAll() {
        delegate().signalAll();
    }
}
