/*
 * Wires six collaborators into an AddonsFragment: addon repository, addon service, RowConfigDao,
 * feature gate, Trakt account repository and screen config repository. The providers are held from
 * construction and resolved only when injectMembers runs. Nothing is cached in this class, so each
 * call fetches values from the providers again. Whether a provider returns the same object each
 * time is up to that provider. Each static setter assigns one field directly without going through
 * a provider, so a caller can fill a single field alone.
 */
package com.quadevex.ps.ui.settings.fragments;

import unnamed.AddonsFragment;

import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.local.dao.RowConfigDao;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.service.StremioAddonService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills six fields of an existing AddonsFragment, in the order the providers are listed.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddonsFragment_MembersInjector implements MembersInjector<AddonsFragment> {
  /**
   * Each provider field is final and set once in the constructor. A null provider is stored as it
   * is and fails with a NullPointerException only when injectMembers reaches its get() call.
   */
  private final Provider<AddonRepository> addonRepositoryProvider;

  private final Provider<StremioAddonService> stremioAddonServiceProvider;

  private final Provider<RowConfigDao> rowConfigDaoProvider;

  private final Provider<FeatureGateManager> featureGateManagerProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  /**
   * Arguments are bound to fields by position. Each parameter has a different generic type, so
   * passing two providers in swapped order fails to compile rather than silently mixing them up.
   */
  public AddonsFragment_MembersInjector(Provider<AddonRepository> addonRepositoryProvider,
      Provider<StremioAddonService> stremioAddonServiceProvider,
      Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider) {
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.stremioAddonServiceProvider = stremioAddonServiceProvider;
    this.rowConfigDaoProvider = rowConfigDaoProvider;
    this.featureGateManagerProvider = featureGateManagerProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
  }

  /**
   * Returns the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AddonsFragment> create(
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<StremioAddonService> stremioAddonServiceProvider,
      Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider) {
    return new AddonsFragment_MembersInjector(addonRepositoryProvider, stremioAddonServiceProvider, rowConfigDaoProvider, featureGateManagerProvider, traktAccountRepositoryProvider, screenConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(AddonsFragment instance) {
    // One get() per field per call. A provider that throws stops injection there, leaving the
    // later fields, ending with screenConfigRepository, unassigned.
    injectAddonRepository(instance, addonRepositoryProvider.get());
    injectStremioAddonService(instance, stremioAddonServiceProvider.get());
    injectRowConfigDao(instance, rowConfigDaoProvider.get());
    injectFeatureGateManager(instance, featureGateManagerProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectScreenConfigRepository(instance, screenConfigRepositoryProvider.get());
  }

  /**
   * Writes the field with no null check. A null from the provider is stored as null and only shows
   * up later, when the fragment uses the field.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AddonsFragment.addonRepository")
  public static void injectAddonRepository(AddonsFragment instance,
      AddonRepository addonRepository) {
    instance.addonRepository = addonRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AddonsFragment.stremioAddonService")
  public static void injectStremioAddonService(AddonsFragment instance,
      StremioAddonService stremioAddonService) {
    instance.stremioAddonService = stremioAddonService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AddonsFragment.rowConfigDao")
  public static void injectRowConfigDao(AddonsFragment instance, RowConfigDao rowConfigDao) {
    instance.rowConfigDao = rowConfigDao;
  }

  /**
   * Like the other setters, it can be called alone, for instance to give the fragment a different
   * FeatureGateManager after injection, because it simply overwrites the field.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AddonsFragment.featureGateManager")
  public static void injectFeatureGateManager(AddonsFragment instance,
      FeatureGateManager featureGateManager) {
    instance.featureGateManager = featureGateManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AddonsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(AddonsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AddonsFragment.screenConfigRepository")
  public static void injectScreenConfigRepository(AddonsFragment instance,
      ScreenConfigRepository screenConfigRepository) {
    instance.screenConfigRepository = screenConfigRepository;
  }
}
