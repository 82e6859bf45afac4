/*
 * Abstract BlockingDeque that forwards every blocking, timed and draining operation to the deque
 * that subclasses return from backingDeque. The delegate and asQueue methods expose that same
 * deque object. All forwarders are final, so a subclass can change only which deque is used. Each
 * forwarder calls backingDeque again, so all operations stay on one deque only if it keeps
 * returning the same instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.TimeUnit;

@ModuleAnnotation
@CheckedAnno
@ElementTypesAreNonnull
public abstract class DelegatingBlockingDeque<E> extends ForwardingCollectionBase2<E> implements BlockingDeque<E> {

    /**
     * Called afresh by every forwarding method and never cached here.
     */
    @Override
    public abstract BlockingDeque backingDeque();

    /**
     * Returns the backing deque object itself, so operations through the returned queue act on the
     * same elements.
     */
    @Override
    public final Queue asQueue() {
        return backingDeque();
    }

    @Override
    public final Object delegate() {
        return backingDeque();
    }

    /**
     * Following the BlockingDeque contract, the timed offers wait up to the timeout for space and
     * return false if none frees up. InterruptedException passes through unchanged.
     */
    @Override
    public final boolean offer(Object element, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return backingDeque().offer(element, timeout, timeUnit);
    }

    @Override
    public final boolean offerFirst(Object element, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return backingDeque().offerFirst(element, timeout, timeUnit);
    }

    @Override
    public final boolean offerLast(Object element, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return backingDeque().offerLast(element, timeout, timeUnit);
    }

    /**
     * The timed polls return null if no element arrives before the timeout expires.
     */
    @Override
    public final Object poll(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return backingDeque().poll(timeout, timeUnit);
    }

    @Override
    public final Object pollFirst(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return backingDeque().pollFirst(timeout, timeUnit);
    }

    @Override
    public final Object pollLast(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return backingDeque().pollLast(timeout, timeUnit);
    }

    /**
     * The put variants block until space is available. Unlike offer, they never report failure by
     * returning false.
     */
    @Override
    public final void put(Object element) throws InterruptedException {
        backingDeque().put(element);
    }

    @Override
    public final void putFirst(Object element) throws InterruptedException {
        backingDeque().putFirst(element);
    }

    @Override
    public final void putLast(Object element) throws InterruptedException {
        backingDeque().putLast(element);
    }

    /**
     * By the BlockingQueue contract, an unbounded backing deque reports Integer.MAX_VALUE here.
     */
    @Override
    public final int remainingCapacity() {
        return backingDeque().remainingCapacity();
    }

    /**
     * The take variants block until an element is available, rather than returning null.
     */
    @Override
    public final Object take() throws InterruptedException {
        return backingDeque().take();
    }

    @Override
    public final Object takeFirst() throws InterruptedException {
        return backingDeque().takeFirst();
    }

    @Override
    public final Object takeLast() throws InterruptedException {
        return backingDeque().takeLast();
    }

    /**
     * Moves the available elements into the collection and returns how many were moved.
     */
    @Override
    public final int drainTo(Collection collection) {
        return backingDeque().drainTo(collection);
    }

    /**
     * The same as the single-argument drainTo, except that at most maxElements are moved. For
     * example, with five queued elements and a limit of 3, the call returns 3.
     */
    @Override
    public final int drainTo(Collection collection, int maxElements) {
        return backingDeque().drainTo(collection, maxElements);
    }
}
