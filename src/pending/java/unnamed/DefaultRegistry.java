/*
 * Hands out fixed request and response objects that are created once per registry, so every call
 * returns the same instance. getTitle always throws UnsupportedOperationException.
 */
package unnamed;

public class DefaultRegistry implements AppDataSource {
    public final CachedRequest cache = new CachedRequest();
    public final ThreadLocalMapAdapter store;

    public DefaultRegistry() {
        new ConcurrentRegistry();
        this.store = new ThreadLocalMapAdapter();
    }

    @Override
    public final RequestData getRequest() {
        return this.cache;
    }

    @Override
    public final String getTitle() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ResponseData getResponse() {
        return this.store;
    }
}
