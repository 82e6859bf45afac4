/*
 * Makes LinkFilterPreferences from a single Context provider, which is resolved on every get call
 * and passed to the constructor through newInstance.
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
public final class LinkFilterPreferences_Factory implements Factory<LinkFilterPreferences> {
  /**
   * The recorded Hilt ApplicationContext qualifier applies to this Context, so the component
   * supplies the application-level Context here.
   */
  private final Provider<Context> contextProvider;

  public LinkFilterPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinkFilterPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static LinkFilterPreferences_Factory create(Provider<Context> contextProvider) {
    return new LinkFilterPreferences_Factory(contextProvider);
  }

  /**
   * Lets callers build the object directly from a Context they already hold.
   */
  public static LinkFilterPreferences newInstance(Context context) {
    return new LinkFilterPreferences(context);
  }
}
