/*
 * Supplies a ForceUpdateActivity with its UpdateManager by writing the package-visible
 * updateManager field directly, because Android creates activities itself and they cannot take
 * constructor arguments. injectMembers pulls one UpdateManager from the provider per call and
 * hands it to the static injectUpdateManager, which can also be called alone with a ready manager.
 */
package com.quadevex.ps.ui.update;

import com.quadevex.ps.data.update.UpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  private final Provider<UpdateManager> updateManagerProvider;

  public ForceUpdateActivity_MembersInjector(Provider<UpdateManager> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  public static MembersInjector<ForceUpdateActivity> create(
      Provider<UpdateManager> updateManagerProvider) {
    return new ForceUpdateActivity_MembersInjector(updateManagerProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    // The provider is asked again on every call, so whether two activities share one UpdateManager
    // depends on how that provider is scoped.
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.update.ForceUpdateActivity.updateManager")
  public static void injectUpdateManager(ForceUpdateActivity instance,
      UpdateManager updateManager) {
    // Overwrites any value already in the field; a null instance throws NullPointerException here.
    instance.updateManager = updateManager;
  }
}
