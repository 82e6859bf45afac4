/*
 * Dagger factory for RateLimiter. Its get() builds a new RateLimiter on every call and returns it
 * through checkNotNullFromProvides. Because it implements the raw Factory type, callers receive
 * Object and must cast.
 */
package unnamed;

import com.quadevex.ps.data.remote.RateLimiter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RateLimiterFactory implements Factory {

    public static final class InstanceHolder {
    }

    /**
     * Nothing is cached here, so two calls give two separate limiters.
     */
    @Override
    public final Object get() {
        return (RateLimiter) Preconditions.checkNotNullFromProvides(new RateLimiter());
    }
}
