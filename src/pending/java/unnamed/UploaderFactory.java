/*
 * Builds a new datatransport Uploader on every get call. get draws one value from each of the six
 * Provider fields and from the ContextBoundFactory, and casts each to the type the Uploader
 * constructor takes. It then creates fresh WallClock and UptimeClock objects and passes all nine
 * values in constructor order. Nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@GeneratedCode
@ScopeData
@QualifierData
public final
class UploaderFactory implements TypedProvider {
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider eventRepositoryProvider;
    public final ContextBoundFactory schedulerProvider;
    public final Provider executorProvider;
    public final Provider syncGuardProvider;
    public final Provider metricsStoreProvider;

    public UploaderFactory(Provider contextProvider, Provider configProvider, Provider eventRepositoryProvider, ContextBoundFactory schedulerProvider, Provider executorProvider, Provider syncGuardProvider, WallClockFactory wallClockFactory, UptimeClockFactory uptimeClockFactory, Provider metricsStoreProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.syncGuardProvider = syncGuardProvider;
        this.metricsStoreProvider = metricsStoreProvider;
    }

    @Override
    public final Object get() {
        // The Provider fields are raw, so these casts are unchecked at compile time; a provider
        // that yields another type fails here with ClassCastException.
        Context context = (Context) this.contextProvider.get();
        ResourceLookup config = (ResourceLookup) this.configProvider.get();
        EventRepository eventRepository = (EventRepository) this.eventRepositoryProvider.get();
        UploadScheduler scheduler = (UploadScheduler) this.schedulerProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        SyncGuard syncGuard = (SyncGuard) this.syncGuardProvider.get();
        // The clocks are created with new on each call, so every Uploader gets its own pair.
        WallClock wallClock = new WallClock();
        UptimeClock uptimeClock = new UptimeClock();
        MetricsStore metricsStore = (MetricsStore) this.metricsStoreProvider.get();
        return new Uploader(context, config, eventRepository, scheduler, executor, syncGuard, wallClock, uptimeClock, metricsStore);
    }
}
