/*
 * Supplies AddonRepository instances to the dependency graph: the constructor stores ten
 * providers, get() pulls a value from each and hands them to newInstance, and newInstance calls
 * the repository constructor. Eight of the providers are resolved eagerly on every get().
 * SettingsSyncManager and DeviceManager are wrapped in Lazy, so they are obtained only when the
 * repository first asks for them. ScopeMetadata marks the binding as Singleton, but nothing here
 * caches: each get() builds a fresh repository, so a single shared instance depends on whatever
 * wraps this factory.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.quadevex.ps.data.local.dao.AddonConfigDao;
import com.quadevex.ps.data.local.dao.AddonDisclaimerDao;
import com.quadevex.ps.data.local.dao.InstalledAddonDao;
import com.quadevex.ps.data.local.dao.RowConfigDao;
import com.quadevex.ps.data.service.StremioAddonService;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * QualifierMetadata names the two qualifiers the injected parameters carry, so contextProvider
 * must come from the ApplicationContext binding and appScopeProvider from the ApplicationScope
 * binding, not from unqualified bindings of those types.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.quadevex.ps.di.ApplicationScope"
})
@DaggerGenerated
public final class AddonRepository_Factory implements Factory<AddonRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<InstalledAddonDao> addonDaoProvider;

  private final Provider<AddonConfigDao> configDaoProvider;

  private final Provider<AddonDisclaimerDao> disclaimerDaoProvider;

  private final Provider<RowConfigDao> rowConfigDaoProvider;

  private final Provider<StremioAddonService> stremioAddonServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public AddonRepository_Factory(Provider<Context> contextProvider,
      Provider<InstalledAddonDao> addonDaoProvider, Provider<AddonConfigDao> configDaoProvider,
      Provider<AddonDisclaimerDao> disclaimerDaoProvider,
      Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<StremioAddonService> stremioAddonServiceProvider, Provider<Gson> gsonProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.contextProvider = contextProvider;
    this.addonDaoProvider = addonDaoProvider;
    this.configDaoProvider = configDaoProvider;
    this.disclaimerDaoProvider = disclaimerDaoProvider;
    this.rowConfigDaoProvider = rowConfigDaoProvider;
    this.stremioAddonServiceProvider = stremioAddonServiceProvider;
    this.gsonProvider = gsonProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public AddonRepository get() {
    // Java evaluates the arguments left to right, so the eager providers are called in parameter
    // order. Each DoubleCheck.lazy call builds a new Lazy per get(), which calls its provider at
    // most once, on its own first get(), and returns that cached value afterwards.
    return newInstance(contextProvider.get(), addonDaoProvider.get(), configDaoProvider.get(), disclaimerDaoProvider.get(), rowConfigDaoProvider.get(), stremioAddonServiceProvider.get(), gsonProvider.get(), DoubleCheck.lazy(settingsSyncManagerProvider), DoubleCheck.lazy(deviceManagerProvider), appScopeProvider.get());
  }

  // The providers are only stored here, not called, so nothing is resolved until the first get().
  public static AddonRepository_Factory create(Provider<Context> contextProvider,
      Provider<InstalledAddonDao> addonDaoProvider, Provider<AddonConfigDao> configDaoProvider,
      Provider<AddonDisclaimerDao> disclaimerDaoProvider,
      Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<StremioAddonService> stremioAddonServiceProvider, Provider<Gson> gsonProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new AddonRepository_Factory(contextProvider, addonDaoProvider, configDaoProvider, disclaimerDaoProvider, rowConfigDaoProvider, stremioAddonServiceProvider, gsonProvider, settingsSyncManagerProvider, deviceManagerProvider, appScopeProvider);
  }

  // Builds the repository from ready instances without any provider, so a caller outside the graph
  // must supply the Lazy wrappers for SettingsSyncManager and DeviceManager itself.
  public static AddonRepository newInstance(Context context, InstalledAddonDao addonDao,
      AddonConfigDao configDao, AddonDisclaimerDao disclaimerDao, RowConfigDao rowConfigDao,
      StremioAddonService stremioAddonService, Gson gson,
      Lazy<SettingsSyncManager> settingsSyncManager, Lazy<DeviceManager> deviceManager,
      CoroutineScope appScope) {
    return new AddonRepository(context, addonDao, configDao, disclaimerDao, rowConfigDao, stremioAddonService, gson, settingsSyncManager, deviceManager, appScope);
  }
}
