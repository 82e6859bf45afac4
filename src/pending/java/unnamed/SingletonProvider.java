/*
 * Supplier with deferred callbacks. While provider holds the SENTINEL stub, addCallback chains
 * each new callback into listeners. Once provider holds anything else, a callback runs immediately
 * with it. get always delegates to whatever provider is current.
 */
package unnamed;

class SingletonProvider<T> implements ValueSupplier<T>, DeferredValue<T> {

    public static final SwitchingDispatcher UNINITIALIZED = new SwitchingDispatcher(
            11);
    public static final StubProvider SENTINEL = new StubProvider(
            5);
    public DeferredValue.Handler listeners;
    public volatile ValueSupplier provider;

    public SingletonProvider(SwitchingDispatcher obj, ValueSupplier obj2) {
        this.listeners = obj;
        this.provider = obj2;
    }

    @Override
    public final void addCallback(DeferredValue.Handler cb) {
        ValueSupplier current = this.provider;
        StubProvider sentinel = SENTINEL;
        // Fast path: reads the volatile field without locking. The check is repeated under the
        // lock because the provider may be replaced between the two reads.
        if (current != sentinel) {
            cb.handle(current);
            return;
        }
        ValueSupplier latest;
        ValueSupplier resolved;
        synchronized (this) {
            latest = this.provider;
            if (latest != sentinel) {
                resolved = latest;
            } else {
                // Not provided yet: chain the callback so it runs once a provider arrives.
                DeferredValue.Handler previous = this.listeners;
                // Each new handler wraps the previous chain, so earlier registrations stay
                // reachable through listeners.
                this.listeners = new EventForwarder2(previous, cb, 16);
                resolved = null;
            }
        }
        // The callback runs after the lock is released, so its work does not hold up other threads
        // registering callbacks.
        if (resolved != null) {
            cb.handle(latest);
        }
    }

    @Override
    public final T get() {
        // While provider is still the sentinel stub, that stub answers this call.
        return (T) this.provider.get();
    }
}
