/*
 * Provider that builds a datatransport WorkInitializer from four providers and asks each one for
 * its value on every get() call. Because the providers are raw, get() casts their values to
 * Executor, TransportDispatcher, TransportStore and TransportClock, and a provider of the wrong
 * type fails with ClassCastException. Callers must pass the providers in the constructor's order:
 * executor, dispatcher, store, then clock.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@ScopeInfo
@QualifierInfo
@GeneratedFactory
public final class WorkInitializerFactory implements TypedProvider {
    public final Provider dispatcherProvider;
    public final Provider executorProvider;
    public final Provider storeProvider;
    public final Provider clockProvider;

    public WorkInitializerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.executorProvider = provider;
        this.dispatcherProvider = provider2;
        this.storeProvider = provider3;
        this.clockProvider = provider4;
    }

    @Override
    public final Object get() {
        return new WorkInitializer((Executor) executorProvider.get(), (TransportDispatcher) dispatcherProvider.get(), (TransportStore) storeProvider.get(), (TransportClock) clockProvider.get());
    }
}
