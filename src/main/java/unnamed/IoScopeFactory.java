/*
 * Dagger factory for a coroutine scope that its metadata marks as a singleton, qualified by
 * application scope and IO dispatcher. Callers use the static provider, which takes the
 * dispatcher.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

@ScopeMetadata(value="javax.inject.Singleton")
@QualifierMetadata(value={"com.quadevex.ps.di.ApplicationScope", "com.quadevex.ps.di.IoDispatcher"})
@DaggerGenerated
public final class IoScopeFactory
implements Factory
{
    @Override
    public final Object get() {
        throw null;
    }

    public static CoroutineScope provideIoScope(CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        // A new parentless Job backs the scope, so no outer job cancels it. The provides check
        // throws if the result is null.
        return Preconditions.checkNotNullFromProvides(CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(ioDispatcher)));
    }

}
