/*
 * Caches the first value its factory produces, reading a volatile field without a lock and
 * rechecking it inside a synchronized block. create returns an existing DoubleCheckProvider as is
 * instead of wrapping it again.
 */
package unnamed;

import javax.inject.Provider;

public final class DoubleCheckProvider<T> implements Provider<T>, ValueHolder2<T> {
    /**
     * Uses a distinct sentinel object rather than null, so a null value returned by the factory is
     * still cached instead of being seen as unset.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile TypedProvider factory;
    public volatile Object instance;

    public static Provider create(TypedProvider factory) {
        if ((Object) factory instanceof DoubleCheckProvider) {
            return factory;
        } else {
            DoubleCheckProvider provider = new DoubleCheckProvider<>();
            provider.instance = UNINITIALIZED;
            provider.factory = factory;
            return provider;
        }
    }

    @Override
    public final Object get() {
        // Fast path: once instance holds a value, get does one volatile read and takes no lock.
        Object result = instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = instance;
                if (result == uninitialized) {
                    Object created = factory.get();
                    // Re-read because factory.get may re-enter this provider on the same thread
                    // (the lock is reentrant) and store a value first. The same value is accepted;
                    // a different value throws.
                    Object current = instance;
                    if (current == uninitialized || current == created) {
                        instance = created;
                        // Later calls never reach the factory, because instance no longer holds
                        // the sentinel, so the reference is released.
                        factory = null;
                        result = created;
                    } else {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + current
                                        + " & "
                                        + created
                                        + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }
}
