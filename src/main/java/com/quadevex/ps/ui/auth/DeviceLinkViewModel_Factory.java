/*
 * Builds DeviceLinkViewModel instances from providers of DeviceCodeAuthManager and DeviceManager:
 * get() resolves both, in that order, and passes them to newInstance, which calls the view model's
 * constructor; create() wraps the two providers in a new factory.
 */
package com.quadevex.ps.ui.auth;

import com.quadevex.ps.data.supabase.DeviceCodeAuthManager;
import com.quadevex.ps.data.supabase.DeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and get() returns a new view model on every call; retaining one instance
 * across calls is not handled by this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceLinkViewModel_Factory implements Factory<DeviceLinkViewModel> {
  private final Provider<DeviceCodeAuthManager> deviceCodeAuthManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public DeviceLinkViewModel_Factory(
      Provider<DeviceCodeAuthManager> deviceCodeAuthManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.deviceCodeAuthManagerProvider = deviceCodeAuthManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public DeviceLinkViewModel get() {
    return newInstance(deviceCodeAuthManagerProvider.get(), deviceManagerProvider.get());
  }

  public static DeviceLinkViewModel_Factory create(
      Provider<DeviceCodeAuthManager> deviceCodeAuthManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new DeviceLinkViewModel_Factory(deviceCodeAuthManagerProvider, deviceManagerProvider);
  }

  public static DeviceLinkViewModel newInstance(DeviceCodeAuthManager deviceCodeAuthManager,
      DeviceManager deviceManager) {
    return new DeviceLinkViewModel(deviceCodeAuthManager, deviceManager);
  }
}
