/*
 * Builds GoogleAuthManager objects from a single Context provider: get() pulls the Context and
 * newInstance() passes it to the constructor. The qualifier metadata records that the Context
 * binding used is the one qualified as the application context.
 */
package com.quadevex.ps.data.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoogleAuthManager_Factory implements Factory<GoogleAuthManager> {
  private final Provider<Context> contextProvider;

  public GoogleAuthManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAuthManager get() {
    // The provider is called on every get(), and a new GoogleAuthManager is made each time unless
    // the caller caches it.
    return newInstance(contextProvider.get());
  }

  public static GoogleAuthManager_Factory create(Provider<Context> contextProvider) {
    return new GoogleAuthManager_Factory(contextProvider);
  }

  public static GoogleAuthManager newInstance(Context context) {
    return new GoogleAuthManager(context);
  }
}
