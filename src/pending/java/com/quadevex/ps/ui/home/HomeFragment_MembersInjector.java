/*
 * Fills HomeFragment's injectable fields after the fragment already exists, using fourteen
 * providers. The constructor, or create, only stores the providers. injectMembers then calls get()
 * on each provider in a fixed order and passes the value to one static inject method per field,
 * and most of those methods write it straight into the fragment. The static methods also work
 * alone with ready values. Because fields are filled after construction, the fragment can rely on
 * them only once injectMembers has returned.
 */
package com.quadevex.ps.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktAuthRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The empty QualifierMetadata means none of the injected fields has a qualifier, so each is
 * matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Fields follow the constructor's parameter order, and callers of create must pass providers in
   * that order. Each Provider has a different type argument, so swapping two of them fails to
   * compile.
   */
  private final Provider<RecyclerView.v> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<TraktAuthRepository> traktAuthRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  private final Provider<AddonRepository> addonRepositoryProvider;

  /**
   * Nothing here caches a resolved value. Whether the fragment shares its OkHttpClient with other
   * classes depends on how that binding is scoped.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector never creates a
   * dependency.
   */
  public HomeFragment_MembersInjector(Provider<RecyclerView.v> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
      Provider<AddonRepository> addonRepositoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
    this.traktAuthRepositoryProvider = traktAuthRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the parameter list matches the
   * constructor one to one.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<RecyclerView.v> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HomeFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, traktAuthRepositoryProvider, traktAccountRepositoryProvider, traktApiServiceProvider, tmdbApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider, debridLibraryRepositoryProvider, addonRepositoryProvider, okHttpClientProvider);
  }

  /**
   * Resolves and assigns one dependency at a time, in this order. If a provider throws partway,
   * earlier fields are already set and later ones keep their old values. For example, if
   * dimensionScalerProvider.get() throws, sharedViewPool through watchedBadgeManager have been
   * set, while preferencesRepository, debridLibraryRepository, addonRepository and okHttpClient
   * are left untouched.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectTraktAuthRepository(instance, traktAuthRepositoryProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
    injectAddonRepository(instance, addonRepositoryProvider.get());
    // Once this returns, each of the twelve fields that the inject methods write holds a value
    // resolved in this call.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * The signature string names the HomeFragment field that this method writes, and the assignment
   * below names the same field, so renaming it means changing both.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.sharedViewPool")
  public static void injectSharedViewPool(HomeFragment instance,
      RecyclerView.v sharedViewPool) {
    // This is a direct field write, so the field must be non-private to be reachable from this
    // package, and no null check is made.
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(HomeFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.traktAuthRepository")
  public static void injectTraktAuthRepository(HomeFragment instance,
      TraktAuthRepository traktAuthRepository) {
    // HomeFragment keeps no field for this dependency, so nothing is assigned.
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(HomeFragment instance,
      TraktAccountRepository traktAccountRepository) {
    // HomeFragment keeps no field for this dependency, so nothing is assigned.
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.traktApiService")
  public static void injectTraktApiService(HomeFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.tmdbApiService")
  public static void injectTmdbApiService(HomeFragment instance, TMDBApiService tmdbApiService) {
    // Each static inject method can be called on its own, for example in a test, to set one field
    // without resolving the other thirteen providers.
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(HomeFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(HomeFragment instance,
      TraktStatusProvider traktStatusProvider) {
    // The field and the provider share the name traktStatusProvider. The field's type is
    // TraktStatusProvider itself, not a Provider wrapper.
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(HomeFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.dimensionScaler")
  public static void injectDimensionScaler(HomeFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.preferencesRepository")
  public static void injectPreferencesRepository(HomeFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(HomeFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.addonRepository")
  public static void injectAddonRepository(HomeFragment instance,
      AddonRepository addonRepository) {
    instance.addonRepository = addonRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.okHttpClient")
  public static void injectOkHttpClient(HomeFragment instance, OkHttpClient okHttpClient) {
    // Replaces any client already in the field. Calling injectMembers a second time overwrites
    // every field that is assigned, this one included.
    instance.okHttpClient = okHttpClient;
  }
}
