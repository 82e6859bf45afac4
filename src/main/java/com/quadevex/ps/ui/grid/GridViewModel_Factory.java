/*
 * Creates GridViewModel instances for Hilt's view-model map. The constructor and create only store
 * twelve providers. get() resolves them and calls newInstance, which passes the values, in the
 * same order, to GridViewModel's constructor. newInstance can also build a view model from values
 * already in hand. The parameter order is the same across the constructor, create, get and
 * newInstance, and GridViewModel's constructor receives the values in that order too.
 */
package com.quadevex.ps.ui.grid;

import com.google.gson.Gson;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktMediaRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.domain.ContentLoaderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import okhttp3.OkHttpClient;

import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;

/**
 * Each call to get() builds a GridViewModel from twelve dependencies: API services, repositories, the
 * loader use case, the HTTP client, Gson and saved state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GridViewModel_Factory implements Factory<GridViewModel> {
  /**
   * The first two providers supply the API services. They are resolved first in get(), before any
   * repository.
   */
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  /**
   * The providers from here through the preferences repository supply repositories and the loader
   * use case. Each is asked once per view model built.
   */
  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktMediaRepository> traktMediaRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider;

  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * The HTTP client and Gson instance are handed to the view model unchanged, along with the
   * services above.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the SavedStateHandle, the last constructor argument. It is resolved last in get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores all twelve providers without calling any of them. A provider that would fail does so
   * only when get() runs.
   */
  public GridViewModel_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktMediaRepository> traktMediaRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktMediaRepositoryProvider = traktMediaRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contentLoaderUseCaseProvider = contentLoaderUseCaseProvider;
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GridViewModel get() {
    // All twelve providers are resolved on every get(), evaluated left to right. Creating a second
    // view model asks each provider again, and each one decides whether to return a new object or
    // a shared one.
    return newInstance(traktApiServiceProvider.get(), tmdbApiServiceProvider.get(), watchStatusRepositoryProvider.get(), traktAccountRepositoryProvider.get(), traktMediaRepositoryProvider.get(), contentRepositoryProvider.get(), contentLoaderUseCaseProvider.get(), screenConfigRepositoryProvider.get(), preferencesRepositoryProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same twelve providers in the same order
   * and only forwards them.
   */
  public static GridViewModel_Factory create(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktMediaRepository> traktMediaRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GridViewModel_Factory(traktApiServiceProvider, tmdbApiServiceProvider, watchStatusRepositoryProvider, traktAccountRepositoryProvider, traktMediaRepositoryProvider, contentRepositoryProvider, contentLoaderUseCaseProvider, screenConfigRepositoryProvider, preferencesRepositoryProvider, okHttpClientProvider, gsonProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model straight from resolved values without consulting any providers, so a
   * caller can pass objects it built itself.
   */
  public static GridViewModel newInstance(TraktApiService traktApiService,
      TMDBApiService tmdbApiService, WatchStatusRepository watchStatusRepository,
      TraktAccountRepository traktAccountRepository, TraktMediaRepository traktMediaRepository,
      ContentRepository contentRepository, ContentLoaderUseCase contentLoaderUseCase,
      ScreenConfigRepository screenConfigRepository, PreferencesRepository preferencesRepository,
      OkHttpClient okHttpClient, Gson gson, SavedStateHandle savedStateHandle) {
    // All twelve parameter types differ from one another, so the compiler catches most mistakes in
    // this argument order.
    return new GridViewModel(traktApiService, tmdbApiService, watchStatusRepository, traktAccountRepository, traktMediaRepository, contentRepository, contentLoaderUseCase, screenConfigRepository, preferencesRepository, okHttpClient, gson, savedStateHandle);
  }
}
