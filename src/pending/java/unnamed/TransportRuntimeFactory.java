/*
 * Injection factory that assembles a new TransportRuntime on each get call from a wall clock, an
 * uptime clock and instances drawn from three providers.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import javax.inject.Provider;

@ScopeAnnotation
@FactoryGenerated
@FactoryQualifier
public final class TransportRuntimeFactory implements TypedProvider {
    public final Provider eventStoreProvider;
    public final Provider uploaderProvider;
    public final Provider initializerProvider;

    public TransportRuntimeFactory(RuntimeModule runtimeModule, SchedulingModule schedulingModule, Provider eventStoreProvider, Provider uploaderProvider, Provider initializerProvider) {
        this.eventStoreProvider = eventStoreProvider;
        this.uploaderProvider = uploaderProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final Object get() {
        // Fresh clock instances are made per call, while the other three parts follow whatever
        // scoping their providers apply.
        WallClock wallClock = new WallClock();
        UptimeClock uptmeClock = new UptimeClock();
        // The casts assume each provider yields the matching type; a mismatch throws
        // ClassCastException.
        EventCallback eventCallback = (EventCallback)this.eventStoreProvider.get();
        Uploader uploader = (Uploader)this.uploaderProvider.get();
        WorkInitializer initializer = (WorkInitializer)this.initializerProvider.get();

        return new TransportRuntime(wallClock, uptmeClock, eventCallback, uploader, initializer);
    }
}
