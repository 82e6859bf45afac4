/*
 * Supplies DebridLibraryRepository instances: get() resolves a list of IDebridLibraryProvider plus
 * four concrete repositories and passes them to newInstance, which constructs the repository. All
 * five are resolved eagerly on every get(). The Singleton scope metadata is not enforced here, so
 * each call yields a new repository.
 */
package com.quadevex.ps.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DebridLibraryRepository_Factory implements Factory<DebridLibraryRepository> {
  /**
   * One provider yields the whole List, so its contents and their order are whatever that binding
   * returns when get() runs. An empty list is passed through as is.
   */
  private final Provider<List<IDebridLibraryProvider>> libraryProvidersProvider;

  /**
   * RealDebridRepository, AllDebridRepository, TorBoxRepository and PremiumizeRepository are
   * injected by their own types in addition to the list, so the repository holds a direct
   * reference to each of them.
   */
  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  public DebridLibraryRepository_Factory(
      Provider<List<IDebridLibraryProvider>> libraryProvidersProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider) {
    this.libraryProvidersProvider = libraryProvidersProvider;
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.allDebridRepositoryProvider = allDebridRepositoryProvider;
    this.torBoxRepositoryProvider = torBoxRepositoryProvider;
    this.premiumizeRepositoryProvider = premiumizeRepositoryProvider;
  }

  @Override
  public DebridLibraryRepository get() {
    return newInstance(libraryProvidersProvider.get(), realDebridRepositoryProvider.get(), allDebridRepositoryProvider.get(), torBoxRepositoryProvider.get(), premiumizeRepositoryProvider.get());
  }

  public static DebridLibraryRepository_Factory create(
      Provider<List<IDebridLibraryProvider>> libraryProvidersProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider) {
    return new DebridLibraryRepository_Factory(libraryProvidersProvider, realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, premiumizeRepositoryProvider);
  }

  public static DebridLibraryRepository newInstance(
      List<IDebridLibraryProvider> libraryProviders, RealDebridRepository realDebridRepository,
      AllDebridRepository allDebridRepository, TorBoxRepository torBoxRepository,
      PremiumizeRepository premiumizeRepository) {
    return new DebridLibraryRepository(libraryProviders, realDebridRepository, allDebridRepository, torBoxRepository, premiumizeRepository);
  }
}
