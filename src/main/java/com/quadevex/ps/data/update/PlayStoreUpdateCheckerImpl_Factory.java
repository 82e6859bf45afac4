/*
 * Builds a PlayStoreUpdateCheckerImpl from the application Context alone. get() resolves the
 * context provider and passes the value to newInstance, which calls the constructor.
 */
package com.quadevex.ps.data.update;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlayStoreUpdateCheckerImpl_Factory implements Factory<PlayStoreUpdateCheckerImpl> {
  private final Provider<Context> contextProvider;

  public PlayStoreUpdateCheckerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayStoreUpdateCheckerImpl get() {
    // Each call makes a new checker. Any single-instance guarantee for the recorded singleton
    // scope comes from outside this class.
    return newInstance(contextProvider.get());
  }

  public static PlayStoreUpdateCheckerImpl_Factory create(Provider<Context> contextProvider) {
    return new PlayStoreUpdateCheckerImpl_Factory(contextProvider);
  }

  public static PlayStoreUpdateCheckerImpl newInstance(Context context) {
    return new PlayStoreUpdateCheckerImpl(context);
  }
}
