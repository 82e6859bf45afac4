/*
 * Produces StreamingDeepLinkService instances from a Context. get() resolves the Context provider
 * and passes the result to newInstance, which calls the constructor.
 */
package com.quadevex.ps.data.service;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StreamingDeepLinkService_Factory implements Factory<StreamingDeepLinkService> {
  private final Provider<Context> contextProvider;

  public StreamingDeepLinkService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamingDeepLinkService get() {
    return newInstance(contextProvider.get());
  }

  public static StreamingDeepLinkService_Factory create(Provider<Context> contextProvider) {
    return new StreamingDeepLinkService_Factory(contextProvider);
  }

  public static StreamingDeepLinkService newInstance(Context context) {
    return new StreamingDeepLinkService(context);
  }
}
