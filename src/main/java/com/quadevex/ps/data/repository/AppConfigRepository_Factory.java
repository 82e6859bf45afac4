/*
 * Supplies AppConfigRepository instances built from a Context and a Postgrest client. get()
 * resolves both providers on every call and passes the values to newInstance, so any
 * single-instance behavior for the Singleton scope has to come from outside this class.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import io.github.jan.supabase.postgrest.Postgrest;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  /**
   * The Context comes from the ApplicationContext-qualified binding listed in QualifierMetadata,
   * so the repository receives the application context rather than an unqualified one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Postgrest> postgrestProvider;

  public AppConfigRepository_Factory(Provider<Context> contextProvider,
      Provider<Postgrest> postgrestProvider) {
    this.contextProvider = contextProvider;
    this.postgrestProvider = postgrestProvider;
  }

  @Override
  public AppConfigRepository get() {
    return newInstance(contextProvider.get(), postgrestProvider.get());
  }

  public static AppConfigRepository_Factory create(Provider<Context> contextProvider,
      Provider<Postgrest> postgrestProvider) {
    return new AppConfigRepository_Factory(contextProvider, postgrestProvider);
  }

  public static AppConfigRepository newInstance(Context context, Postgrest postgrest) {
    return new AppConfigRepository(context, postgrest);
  }
}
