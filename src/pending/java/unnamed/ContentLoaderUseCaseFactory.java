/*
 * Dagger factory for ContentLoaderUseCase. It holds thirteen providers, one for each constructor
 * argument of the use case. The constructor and create only store the providers, so no dependency
 * is resolved until get() runs. get() then resolves every provider in a fixed order and passes the
 * values to newInstance, which calls the use case constructor positionally. The class can
 * therefore be rebuilt either lazily from providers or directly from resolved values.
 */
package unnamed;

import android.app.Application;

import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.local.dao.UserCollectionDao;
import com.quadevex.ps.data.remote.AddonCatalogClient;
import com.quadevex.ps.data.remote.api.MdbListApiService;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.CacheRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.MediaRepository;
import com.quadevex.ps.domain.ContentLoaderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public
final
class ContentLoaderUseCaseFactory implements Factory<ContentLoaderUseCase> {
    private final Provider<Application> application;

    private final Provider<MediaRepository> mediaRepositoryProvider;

    private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

    private final Provider<TraktApiService> traktApiServiceProvider;

    /**
     * dh4Provider supplies the TraktAccountRepository2 value, which is the sixth argument to the
     * use case.
     */
    private final Provider<TraktAccountRepository2> dh4Provider;

    private final Provider<TMDBApiService> tmdbApiServiceProvider;

    private final Provider<AddonRepository> addonRepositoryProvider;

    private final Provider<AddonCatalogClient> addonCatalogClientProvider;

    private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

    private final Provider<CacheRepository> cacheRepositoryProvider;

    private final Provider<UserCollectionDao> userCollectionDaoProvider;

    private final Provider<MdbListApiService> mdbListApiServiceProvider;

    /**
     * Only assigns fields; no provider is called here. The constructor's parameter order matches
     * both create and newInstance.
     */
    public ContentLoaderUseCaseFactory(Provider<Application> application, Provider<ContentPageApi> contentPageApiProvider, Provider<MediaRepository> mediaRepositoryProvider3, Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider4, Provider<TraktApiService> traktApiServiceProvider5, Provider<TraktAccountRepository2> traktAccountRepositoryProvider6, Provider<TMDBApiService> tmdbApiServiceProvider7, Provider<AddonRepository> addonRepositoryProvider8, Provider<AddonCatalogClient> addonCatalogClientProvider9, Provider<TraktUserItemDao> traktUserItemDaoProvider10, Provider<CacheRepository> cacheRepositoryProvider11, Provider<UserCollectionDao> userCollectionDaoProvider12, Provider<MdbListApiService> mdbListApiServiceProvider13) {
        this.application = application;
        // ig4Provider is declared further down but assigned here. It carries the ContentPageApi
        // provider received as the second argument.
        this.ig4Provider = contentPageApiProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider3;
        this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider4;
        this.traktApiServiceProvider = traktApiServiceProvider5;
        this.dh4Provider = traktAccountRepositoryProvider6;
        this.tmdbApiServiceProvider = tmdbApiServiceProvider7;
        this.addonRepositoryProvider = addonRepositoryProvider8;
        this.addonCatalogClientProvider = addonCatalogClientProvider9;
        this.traktUserItemDaoProvider = traktUserItemDaoProvider10;
        this.cacheRepositoryProvider = cacheRepositoryProvider11;
        this.userCollectionDaoProvider = userCollectionDaoProvider12;
        this.mdbListApiServiceProvider = mdbListApiServiceProvider13;
    }


    /**
     * Holds the ContentPageApi provider; get() resolves it second, right after the application.
     */
    private final Provider<ContentPageApi> ig4Provider;

    /**
     * Static entry point that forwards its providers to the constructor in the same order, with no
     * extra work.
     */
    public static ContentLoaderUseCaseFactory create(javax.inject.Provider<Application> provider, javax.inject.Provider<ContentPageApi> provider2, javax.inject.Provider<MediaRepository> provider3, javax.inject.Provider<ContinueWatchingRepository> provider4, javax.inject.Provider<TraktApiService> provider5, javax.inject.Provider<TraktAccountRepository2> provider6, javax.inject.Provider<TMDBApiService> provider7, javax.inject.Provider<AddonRepository> provider8, javax.inject.Provider<AddonCatalogClient> provider9, javax.inject.Provider<TraktUserItemDao> provider10, javax.inject.Provider<CacheRepository> provider11, javax.inject.Provider<UserCollectionDao> provider12, javax.inject.Provider<MdbListApiService> provider13) {
        return new ContentLoaderUseCaseFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }


    /**
     * Builds the use case from values that are already resolved, without going through any
     * provider. Its argument order is the use case constructor's order.
     */
    public static ContentLoaderUseCase newInstance(Application application2, ContentPageApi contentPageApi, MediaRepository mediaRepository, ContinueWatchingRepository continueWatchingRepository, TraktApiService traktApiService, TraktAccountRepository2 traktAccountRepository, TMDBApiService tmdbApiService, AddonRepository addonRepository, AddonCatalogClient addonCatalogClient, TraktUserItemDao traktUserItemDao, CacheRepository cacheRepository, UserCollectionDao userCollectionDao, MdbListApiService mdbListApiService) {
        return new ContentLoaderUseCase(application2, contentPageApi, mediaRepository, continueWatchingRepository, traktApiService, traktAccountRepository, tmdbApiService, addonRepository, addonCatalogClient, traktUserItemDao, cacheRepository, userCollectionDao, mdbListApiService);
    }

    @Override
    public ContentLoaderUseCase get() {
        // Each call resolves all thirteen providers and constructs a new ContentLoaderUseCase.
        // Nothing in this class caches the result. Each provider decides whether it hands back a
        // shared or a fresh instance.
        return newInstance(this.application.get(), this.ig4Provider.get(), this.mediaRepositoryProvider.get(), this.continueWatchingRepositoryProvider.get(), this.traktApiServiceProvider.get(), this.dh4Provider.get(), this.tmdbApiServiceProvider.get(), this.addonRepositoryProvider.get(), this.addonCatalogClientProvider.get(), this.traktUserItemDaoProvider.get(), this.cacheRepositoryProvider.get(), this.userCollectionDaoProvider.get(), this.mdbListApiServiceProvider.get());
    }
}
