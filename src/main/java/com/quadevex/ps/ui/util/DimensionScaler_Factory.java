/*
 * Builds DimensionScaler objects for Dagger from a Context and a PreferencesRepository. get
 * resolves both providers, context first, and passes them to newInstance, which just calls the
 * constructor. The qualifier metadata marks the Context as the Hilt application context, so the
 * scaler holds no single activity's context.
 */
package com.quadevex.ps.ui.util;

import android.content.Context;

import com.quadevex.ps.data.repository.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only declared here; each get call still returns a fresh DimensionScaler, and
 * reuse depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DimensionScaler_Factory implements Factory<DimensionScaler> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DimensionScaler_Factory(Provider<Context> contextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DimensionScaler get() {
    // Both providers are queried on every call, so if either throws, the constructor never runs.
    return newInstance(contextProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DimensionScaler_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DimensionScaler_Factory(contextProvider, preferencesRepositoryProvider);
  }

  public static DimensionScaler newInstance(Context context,
      PreferencesRepository preferencesRepository) {
    return new DimensionScaler(context, preferencesRepository);
  }
}
