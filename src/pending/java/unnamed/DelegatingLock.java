/*
 * Abstract Lock that sends each operation to the lock returned by delegate, which is looked up
 * again on every call. Every method except newCondition is final, so subclasses choose the lock
 * and may change only how conditions are created.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

@ModuleAnnotation
@ElementTypesAreNonnull
abstract class DelegatingLock implements Lock {

    public abstract Lock delegate();

    @Override
    public final void lock() {
        delegate().lock();
    }

    @Override
    public final void lockInterruptibly() throws InterruptedException {
        delegate().lockInterruptibly();
    }

    @Override
    public final boolean tryLock() {
        return delegate().tryLock();
    }

    @Override
    public final boolean tryLock(long time, TimeUnit timeUnit) throws InterruptedException {
        return delegate().tryLock(time, timeUnit);
    }

    /**
     * unlock reaches the lock that was acquired only if delegate returned the same instance for
     * both calls.
     */
    @Override
    public final void unlock() {
        delegate().unlock();
    }

    @Override
    public Condition newCondition() {
        return delegate().newCondition();
    }
}
