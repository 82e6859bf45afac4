/*
 * Fills the dependency fields of a MobileAddonsFragment from six javax.inject providers. The
 * static create factory builds the injector. injectMembers then pulls one value from each provider
 * and hands it to a static setter that assigns the matching field on the fragment. The setters are
 * public and static, so a caller can also set a single field without a provider. Nothing is set
 * until injectMembers is called, and the providers are read again on every call.
 */
package com.quadevex.ps.ui.mobile.settings;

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
 * Sets the six injected fields of a MobileAddonsFragment. It keeps only providers, not instances,
 * so one injector can serve any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class MobileAddonsFragment_MembersInjector implements MembersInjector<MobileAddonsFragment> {
  /**
   * Each field holds a provider for one fragment field. None of them is read until injectMembers
   * runs, so building this injector does not create the dependencies.
   */
  private final Provider<AddonRepository> addonRepositoryProvider;

  private final Provider<StremioAddonService> stremioAddonServiceProvider;

  private final Provider<RowConfigDao> rowConfigDaoProvider;

  private final Provider<FeatureGateManager> featureGateManagerProvider;

  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  /**
   * Stores the providers as given, with no null check. A null provider fails only later, when
   * injectMembers calls get on it.
   */
  public MobileAddonsFragment_MembersInjector(Provider<AddonRepository> addonRepositoryProvider,
      Provider<StremioAddonService> stremioAddonServiceProvider,
      Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider) {
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.stremioAddonServiceProvider = stremioAddonServiceProvider;
    this.rowConfigDaoProvider = rowConfigDaoProvider;
    this.featureGateManagerProvider = featureGateManagerProvider;
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, with
   * arguments in the same order as the fields.
   */
  public static MembersInjector<MobileAddonsFragment> create(
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<StremioAddonService> stremioAddonServiceProvider,
      Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider) {
    return new MobileAddonsFragment_MembersInjector(addonRepositoryProvider, stremioAddonServiceProvider, rowConfigDaoProvider, featureGateManagerProvider, screenConfigRepositoryProvider, traktAccountRepositoryProvider);
  }

  /**
   * Calls get on each provider once per fragment, so whether two fragments share an instance
   * depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(MobileAddonsFragment instance) {
    // Fields are filled in this fixed order. If a get call throws, the fields set before it keep
    // their values and the later ones stay unset.
    injectAddonRepository(instance, addonRepositoryProvider.get());
    injectStremioAddonService(instance, stremioAddonServiceProvider.get());
    injectRowConfigDao(instance, rowConfigDaoProvider.get());
    injectFeatureGateManager(instance, featureGateManagerProvider.get());
    injectScreenConfigRepository(instance, screenConfigRepositoryProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
  }

  /**
   * Assigns the value straight to the fragment field, so that field cannot be private, and null is
   * stored as is. The annotation string names the field this setter targets.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment.addonRepository")
  public static void injectAddonRepository(MobileAddonsFragment instance,
      AddonRepository addonRepository) {
    instance.addonRepository = addonRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment.stremioAddonService")
  public static void injectStremioAddonService(MobileAddonsFragment instance,
      StremioAddonService stremioAddonService) {
    instance.stremioAddonService = stremioAddonService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment.rowConfigDao")
  public static void injectRowConfigDao(MobileAddonsFragment instance, RowConfigDao rowConfigDao) {
    instance.rowConfigDao = rowConfigDao;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment.featureGateManager")
  public static void injectFeatureGateManager(MobileAddonsFragment instance,
      FeatureGateManager featureGateManager) {
    instance.featureGateManager = featureGateManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment.screenConfigRepository")
  public static void injectScreenConfigRepository(MobileAddonsFragment instance,
      ScreenConfigRepository screenConfigRepository) {
    instance.screenConfigRepository = screenConfigRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(MobileAddonsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }
}
