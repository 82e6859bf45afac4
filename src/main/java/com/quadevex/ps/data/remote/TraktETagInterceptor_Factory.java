/*
 * Builds TraktETagInterceptor objects from one Context provider: get() pulls the Context and
 * newInstance() hands it to the constructor. The metadata records both the Singleton scope and
 * that the Context is the one qualified as the application context.
 */
package com.quadevex.ps.data.remote;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TraktETagInterceptor_Factory implements Factory<TraktETagInterceptor> {
  private final Provider<Context> contextProvider;

  public TraktETagInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TraktETagInterceptor get() {
    // No instance is cached here, so each get() returns a new interceptor unless the caller keeps
    // one.
    return newInstance(contextProvider.get());
  }

  public static TraktETagInterceptor_Factory create(Provider<Context> contextProvider) {
    return new TraktETagInterceptor_Factory(contextProvider);
  }

  public static TraktETagInterceptor newInstance(Context context) {
    return new TraktETagInterceptor(context);
  }
}
