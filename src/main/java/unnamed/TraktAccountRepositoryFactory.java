/*
 * Dagger factory for a singleton-scoped TraktAccountRepository; its metadata records the Singleton
 * scope and the ApplicationScope qualifier. The static provide method is where the repository is
 * actually built. It checks each of its six dependencies with Kotlin null intrinsics, which name
 * the failing parameter. It then constructs the repository and passes it through Dagger's non-null
 * check for provides methods.
 */
package unnamed;

import com.quadevex.ps.data.local.dao.TraktAccountDao;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;

import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.ps.di.ApplicationScope")
@DaggerGenerated
public final class TraktAccountRepositoryFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }

    /**
     * The two Lazy arguments let the repository defer creating the settings sync and device
     * managers until it first calls get on them.
     */
    public static TraktAccountRepository provideTraktAccountRepository(TraktApiService traktApiService, TraktAccountDao accountDao, Lazy settingsSyncManager, Lazy deviceManager, PreferencesRepository preferencesRepository, CoroutineScope appScope) {
        Intrinsics.checkNotNullParameter(traktApiService, "traktApiService");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        Intrinsics.checkNotNullParameter(settingsSyncManager, "settingsSyncManager");
        Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        Intrinsics.checkNotNullParameter(appScope, "appScope");
        // Constructor arguments are passed in the order the repository constructor takes them, and
        // the result is returned unchanged once the non-null check passes.
        return Preconditions.checkNotNullFromProvides(new TraktAccountRepository(traktApiService, accountDao, settingsSyncManager, deviceManager, preferencesRepository, appScope));
    }

}
