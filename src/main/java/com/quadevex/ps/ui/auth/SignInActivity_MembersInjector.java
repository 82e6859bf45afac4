/*
 * Sets the deviceManager field of a SignInActivity after construction. injectMembers resolves the
 * DeviceManager provider once per call and writes the value through the static
 * injectDeviceManager, which can also be called directly to set the field without a provider.
 */
package com.quadevex.ps.ui.auth;

import com.quadevex.ps.data.supabase.DeviceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public SignInActivity_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new SignInActivity_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.auth.SignInActivity.deviceManager")
  public static void injectDeviceManager(SignInActivity instance, DeviceManager deviceManager) {
    // The field is assigned directly, so it must be at least package-visible in SignInActivity;
    // calling this again replaces any earlier value.
    instance.deviceManager = deviceManager;
  }
}
