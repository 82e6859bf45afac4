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

import java.util.List;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryListFactory implements Factory {

    public static List provideRepositories(PremiumizeRepository premiumizeRepository, RealDebridRepository realDebridRepository, AllDebridRepository allDebridRepository, TorBoxRepository torBoxRepository) {
        as4.g(premiumizeRepository, "premiumizeRepository");
        as4.g(realDebridRepository, "realDebridRepository");
        as4.g(allDebridRepository, "allDebridRepository");
        as4.g(torBoxRepository, "torBoxRepository");
        return Preconditions.checkNotNullFromProvides(ListFactory.listOf(new IDebridLibraryProvider[]{premiumizeRepository, realDebridRepository, allDebridRepository, torBoxRepository}));
    }

    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
