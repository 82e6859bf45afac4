/*
 * Dagger factory that builds a SearchViewModel from seven injected dependencies. Each dependency
 * is held as a Provider and resolved only when get runs, so the factory can exist before its
 * dependencies are created. create is the static way to obtain the factory, and get passes the
 * resolved values to newInstance, which calls the view model constructor.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.ps.data.local.dao.InstalledAddonDao;
import com.quadevex.ps.data.local.dao.RowConfigDao;
import com.quadevex.ps.data.remote.AddonSearchClient;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.SearchRepository;
import com.quadevex.ps.data.service.StremioAddonService;
import com.quadevex.ps.ui.search.SearchViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, so this factory keeps no instance and every get call returns
 * a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModelFactory implements Factory<SearchViewModel> {
   /**
    * These are providers rather than values: each get call asks every provider again, so each
    * provider's own scoping decides whether a dependency is shared between view models.
    */
   private final Provider<SearchRepository> searchRepository;
   private final Provider<SavedStateHandle> savedStateHandle;
   private final Provider<RowConfigDao> rowConfigDao;
   private final Provider<AddonRepository> addonRepository;
   private final Provider<AddonSearchClient> addonSearchClient;
   private final Provider<InstalledAddonDao> installedAddonDao;
   private final Provider<StremioAddonService> stremioAddonService;

   public SearchViewModelFactory(
      Provider<SearchRepository> searchRepository,
      Provider<SavedStateHandle> savedStateHandle,
      Provider<RowConfigDao> rowConfigDao,
      Provider<AddonRepository> addonRepository,
      Provider<AddonSearchClient> addonSearchClient,
      Provider<InstalledAddonDao> installedAddonDao,
      Provider<StremioAddonService> stremioAddonService
   ) {
      this.searchRepository = searchRepository;
      this.savedStateHandle = savedStateHandle;
      this.rowConfigDao = rowConfigDao;
      this.addonRepository = addonRepository;
      this.addonSearchClient = addonSearchClient;
      this.installedAddonDao = installedAddonDao;
      this.stremioAddonService = stremioAddonService;
   }

   @Override
   public SearchViewModel get() {
      // Providers are resolved left to right in constructor order; if any provider fails, the view
      // model is never constructed.
      return newInstance(this.searchRepository.get(), this.savedStateHandle.get(), this.rowConfigDao.get(), this.addonRepository.get(), this.addonSearchClient.get(), this.installedAddonDao.get(), this.stremioAddonService.get());
   }

   public static SearchViewModelFactory create(
      Provider<SearchRepository> searchRepository,
      Provider<SavedStateHandle> savedStateHandle,
      Provider<RowConfigDao> rowConfigDao,
      Provider<AddonRepository> addonRepository,
      Provider<AddonSearchClient> addonSearchClient,
      Provider<InstalledAddonDao> installedAddonDao,
      Provider<StremioAddonService> stremioAddonService
   ) {
      return new SearchViewModelFactory(searchRepository, savedStateHandle, rowConfigDao, addonRepository, addonSearchClient, installedAddonDao, stremioAddonService);
   }

   /**
    * Builds the view model directly from already-resolved dependencies without the providers; get
    * funnels through here so construction lives in one place.
    */
   public static SearchViewModel newInstance(
      SearchRepository searchRepository,
      SavedStateHandle savedStateHandle,
      RowConfigDao rowConfigDao,
      AddonRepository addonRepository,
      AddonSearchClient addonSearchClient,
      InstalledAddonDao installedAddonDao,
      StremioAddonService stremioAddonService
   ) {
      return new SearchViewModel(searchRepository, savedStateHandle, rowConfigDao, addonRepository, addonSearchClient, installedAddonDao, stremioAddonService);
   }
}
