/*
 * Builds an UpdateManager from the application Context, an UpdateRepository and a
 * PlayStoreUpdateChecker. get() resolves the three providers in that order and forwards them
 * through newInstance to the constructor. The checker is requested by the PlayStoreUpdateChecker
 * type imported from package unnamed, so which implementation arrives depends on the binding
 * supplied for that type, not on this class.
 */
package com.quadevex.ps.data.update;

import android.content.Context;

import com.quadevex.ps.data.repository.UpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.PlayStoreUpdateChecker;

/**
 * Only the Context carries a qualifier. The repository and the update checker are matched by their
 * types.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UpdateManager_Factory implements Factory<UpdateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<PlayStoreUpdateChecker> playStoreUpdateCheckerProvider;

  public UpdateManager_Factory(Provider<Context> contextProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<PlayStoreUpdateChecker> playStoreUpdateCheckerProvider) {
    this.contextProvider = contextProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.playStoreUpdateCheckerProvider = playStoreUpdateCheckerProvider;
  }

  @Override
  public UpdateManager get() {
    // The providers are resolved left to right and a new manager is returned on each call. No
    // caching happens here.
    return newInstance(contextProvider.get(), updateRepositoryProvider.get(), playStoreUpdateCheckerProvider.get());
  }

  public static UpdateManager_Factory create(Provider<Context> contextProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<PlayStoreUpdateChecker> playStoreUpdateCheckerProvider) {
    return new UpdateManager_Factory(contextProvider, updateRepositoryProvider, playStoreUpdateCheckerProvider);
  }

  public static UpdateManager newInstance(Context context, UpdateRepository updateRepository,
      PlayStoreUpdateChecker playStoreUpdateChecker) {
    return new UpdateManager(context, updateRepository, playStoreUpdateChecker);
  }
}
