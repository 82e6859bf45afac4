/*
 * Builds DeviceManagementViewModel from a single DeviceManager. get asks the stored provider for a
 * DeviceManager and hands it to newInstance, which calls the ViewModel constructor. Each get
 * returns a new ViewModel.
 */
package com.quadevex.ps.ui.settings;

import com.quadevex.ps.data.supabase.DeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceManagementViewModel_Factory implements Factory<DeviceManagementViewModel> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public DeviceManagementViewModel_Factory(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public DeviceManagementViewModel get() {
    // If deviceManagerProvider.get throws, no ViewModel is built and the exception reaches the
    // caller unchanged.
    return newInstance(deviceManagerProvider.get());
  }

  public static DeviceManagementViewModel_Factory create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new DeviceManagementViewModel_Factory(deviceManagerProvider);
  }

  public static DeviceManagementViewModel newInstance(DeviceManager deviceManager) {
    return new DeviceManagementViewModel(deviceManager);
  }
}
