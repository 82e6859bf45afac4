/*
 * Supplies PreferencesRepository from a Context provider, resolving it on each get and forwarding
 * it through newInstance.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  /**
   * The Context is qualified with Hilt's ApplicationContext, so this binding is the application
   * Context rather than an Activity.
   */
  private final Provider<Context> contextProvider;

  public PreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesRepository get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; the Context is not requested until get is called.
   */
  public static PreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferencesRepository_Factory(contextProvider);
  }

  public static PreferencesRepository newInstance(Context context) {
    return new PreferencesRepository(context);
  }
}
