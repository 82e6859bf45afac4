/*
 * Creates LinkFilterService around a LinkFilterPreferences dependency. create() wraps the
 * provider, and get() resolves the preferences and forwards them through newInstance to the
 * constructor.
 */
package com.quadevex.ps.data.service;

import com.quadevex.ps.data.repository.LinkFilterPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkFilterService_Factory implements Factory<LinkFilterService> {
  private final Provider<LinkFilterPreferences> preferencesProvider;

  public LinkFilterService_Factory(Provider<LinkFilterPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LinkFilterService get() {
    // A new LinkFilterService is constructed on each call. If the preferences provider is scoped,
    // every instance shares one preferences object; otherwise each gets its own.
    return newInstance(preferencesProvider.get());
  }

  public static LinkFilterService_Factory create(
      Provider<LinkFilterPreferences> preferencesProvider) {
    return new LinkFilterService_Factory(preferencesProvider);
  }

  public static LinkFilterService newInstance(LinkFilterPreferences preferences) {
    return new LinkFilterService(preferences);
  }
}
