/*
 * Creates HomeConfigRepository from a Context provider and a Gson provider, resolving both on each
 * get and forwarding them through newInstance to the constructor.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeConfigRepository_Factory implements Factory<HomeConfigRepository> {
  /**
   * QualifierMetadata on this class is empty, so this Context is injected without a qualifier,
   * unlike the factories here that record ApplicationContext.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public HomeConfigRepository_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeConfigRepository get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static HomeConfigRepository_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new HomeConfigRepository_Factory(contextProvider, gsonProvider);
  }

  /**
   * A static path that skips the providers when both objects are already at hand.
   */
  public static HomeConfigRepository newInstance(Context context, Gson gson) {
    return new HomeConfigRepository(context, gson);
  }
}
