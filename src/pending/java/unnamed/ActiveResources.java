/*
 * Tracks resources currently in use, keyed by Digestible, through weak references registered on a
 * shared queue. A single-thread executor started in the constructor runs a QueueDrainer over this
 * instance. Cleanup removes the map entry under the lock, then, for cacheable entries still
 * holding a resource, wraps that resource in a new EngineResource and hands it to the release
 * listener outside the lock.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ActiveResources {

    @OptionalApi
    public interface ResourceListener {
    }

    /**
     * Accessed only under this object's monitor in the shown methods.
     */
    public final HashMap<Digestible, ResourceWeakReference> activeResources;
    public final ReferenceQueue<EngineResource<?>> resourceReferenceQueue;
    public final ExecutorService cleanupExecutor;
    public ResourceReleaseListener listener;

    public ActiveResources() {
        ExecutorService executor = Executors
                .newSingleThreadExecutor(new ActiveResourcesThreadFactory());
        activeResources = new HashMap<>();
        resourceReferenceQueue = new ReferenceQueue<>();
        cleanupExecutor = executor;
        // The drainer is submitted at construction, so each instance owns one background thread
        // for its whole life.
        cleanupExecutor.execute(new QueueDrainer(this));
    }

    public final synchronized void activate(Digestible key, EngineResource<?> resource) {
        ResourceWeakReference removed =
                activeResources.put(key, new ResourceWeakReference(key, resource,
                        resourceReferenceQueue));
        // A key activated twice replaces the old reference. The old one is emptied and cleared so
        // it no longer holds a resource.
        if (removed != null) {
            removed.resource = null;
            removed.clear();
        }
    }

    public final void cleanupActiveReference(ResourceWeakReference ref) {
        BitmapResource resource;
        // Only the map update is locked; the listener is called outside the lock.
        synchronized (this) {
            // The entry is removed even for non-cacheable references, so they vanish without
            // notifying the listener.
            activeResources.remove(ref.key);

            if (!ref.isCacheable) {
                return;
            }
            resource = ref.resource;
            if (resource == null) {
                return;
            }
        }
        // Runs outside the lock so listener work cannot block activate. The listener must be set
        // before a cacheable reference with a resource is cleaned up.
        EngineResource<?> newResource =
                new EngineResource<>(resource, true, false, ref.key,
                        listener);
        listener.onResourceReleased(ref.key, newResource);
    }

    /**
     * A {@link WeakReference} that includes the key of the {@link EngineResource} that it represents.
     */
    @OptionalApi
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final Digestible key;
        public final boolean isCacheable;
        public BitmapResource resource;

        public ResourceWeakReference(
                Digestible key, EngineResource<?> referent, ReferenceQueue<? super EngineResource<?>> queue) {
            super(referent, queue);
            Preconditions2.checkNotNull(key, "Argument must not be null");
            this.key = key;
            boolean memoryCacheable = referent.isMemoryCacheable;
            // The resource starts null and is filled in separately. Cacheability is copied from
            // the referent at creation.
            this.resource = null;
            isCacheable = memoryCacheable;
        }
    }
}
