/*
 * Builds SearchViewModel instances from seven dependencies. The factory stores one provider per
 * constructor argument. get resolves every provider and passes the values to newInstance, which
 * calls the SearchViewModel constructor directly. create is a static wrapper over this class's
 * constructor, and newInstance can be used on its own when the values are already at hand. The
 * argument order in the constructor, create, get and newInstance must match SearchViewModel's own
 * parameters: search repository, saved state handle, row config DAO, addon repository, addon
 * search client, installed addon DAO, addon service.
 */
package com.quadevex.ps.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.ps.data.local.dao.InstalledAddonDao;
import com.quadevex.ps.data.local.dao.RowConfigDao;
import com.quadevex.ps.data.remote.AddonSearchClient;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.SearchRepository;
import com.quadevex.ps.data.service.StremioAddonService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Hilt's ViewModelComponent binds a SavedStateHandle per ViewModel. The handle taken from this
   * provider therefore belongs to the ViewModel being built and is not shared with others.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RowConfigDao> rowConfigDaoProvider;

  private final Provider<AddonRepository> addonRepositoryProvider;

  private final Provider<AddonSearchClient> addonSearchClientProvider;

  private final Provider<InstalledAddonDao> installedAddonDaoProvider;

  private final Provider<StremioAddonService> stremioAddonServiceProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<AddonSearchClient> addonSearchClientProvider,
      Provider<InstalledAddonDao> installedAddonDaoProvider,
      Provider<StremioAddonService> stremioAddonServiceProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rowConfigDaoProvider = rowConfigDaoProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.addonSearchClientProvider = addonSearchClientProvider;
    this.installedAddonDaoProvider = installedAddonDaoProvider;
    this.stremioAddonServiceProvider = stremioAddonServiceProvider;
  }

  /**
   * Nothing is cached here. Each call builds a new SearchViewModel and asks all seven providers
   * again, so keeping a single instance alive is left to whatever stores the ViewModel.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(searchRepositoryProvider.get(), savedStateHandleProvider.get(), rowConfigDaoProvider.get(), addonRepositoryProvider.get(), addonSearchClientProvider.get(), installedAddonDaoProvider.get(), stremioAddonServiceProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<AddonSearchClient> addonSearchClientProvider,
      Provider<InstalledAddonDao> installedAddonDaoProvider,
      Provider<StremioAddonService> stremioAddonServiceProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider, savedStateHandleProvider, rowConfigDaoProvider, addonRepositoryProvider, addonSearchClientProvider, installedAddonDaoProvider, stremioAddonServiceProvider);
  }

  /**
   * Holds no state and forwards its arguments unchanged, so any code that already has the seven
   * values can call it.
   */
  public static SearchViewModel newInstance(SearchRepository searchRepository, SavedStateHandle savedStateHandle,
      RowConfigDao rowConfigDao, AddonRepository addonRepository,
      AddonSearchClient addonSearchClient, InstalledAddonDao installedAddonDao,
      StremioAddonService stremioAddonService) {
    return new SearchViewModel(searchRepository, savedStateHandle, rowConfigDao, addonRepository, addonSearchClient, installedAddonDao, stremioAddonService);
  }
}
