/*
 * Builds the singleton-scoped list of debrid repositories for Dagger. The static
 * provideDebridRepositories rejects any null argument through Kotlin's parameter checks. It then
 * wraps the four repositories in a list of IDebridLibraryProvider, in the order Premiumize,
 * RealDebrid, AllDebrid, TorBox.
 */
package unnamed;

import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.IDebridLibraryProvider;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.TorBoxRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryListFactory implements Factory {

    public static List provideDebridRepositories(PremiumizeRepository premiumizeRepository, RealDebridRepository realDebridRepository, AllDebridRepository allDebridRepository, TorBoxRepository torBoxRepository) {
        Intrinsics.checkNotNullParameter(premiumizeRepository, "premiumizeRepository");
        Intrinsics.checkNotNullParameter(realDebridRepository, "realDebridRepository");
        Intrinsics.checkNotNullParameter(allDebridRepository, "allDebridRepository");
        Intrinsics.checkNotNullParameter(torBoxRepository, "torBoxRepository");
        // Arrays.asList gives a fixed-size view of the array, so adding to or removing from the
        // result throws UnsupportedOperationException. checkNotNullFromProvides enforces that a
        // provides method never yields null.
        return Preconditions.checkNotNullFromProvides(Arrays.asList(new IDebridLibraryProvider[]{premiumizeRepository, realDebridRepository, allDebridRepository, torBoxRepository}));
    }

    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
