/*
 * Builds PlatformUtils objects for Dagger from the Hilt application Context: create wraps the
 * provider, get resolves it and calls newInstance, which invokes the constructor.
 */
package com.quadevex.ps.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlatformUtils_Factory implements Factory<PlatformUtils> {
  private final Provider<Context> contextProvider;

  public PlatformUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformUtils get() {
    // A new PlatformUtils is made on each call despite the Singleton scope metadata above.
    return newInstance(contextProvider.get());
  }

  public static PlatformUtils_Factory create(Provider<Context> contextProvider) {
    return new PlatformUtils_Factory(contextProvider);
  }

  public static PlatformUtils newInstance(Context context) {
    return new PlatformUtils(context);
  }
}
