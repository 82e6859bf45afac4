/*
 * Sets the single LinkFilterPreferences field of a LinkFilteringFragment. The constructor or
 * create stores the provider. Each injectMembers call then fetches one value with get() and passes
 * it to the static setter, which assigns the field directly and can also be used on its own.
 */
package com.quadevex.ps.ui.settings.fragments;

import com.quadevex.ps.data.repository.LinkFilterPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LinkFilteringFragment_MembersInjector implements MembersInjector<LinkFilteringFragment> {
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public LinkFilteringFragment_MembersInjector(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<LinkFilteringFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new LinkFilteringFragment_MembersInjector(linkFilterPreferencesProvider);
  }

  /**
   * Calling this twice asks the provider again and overwrites the field with whatever the provider
   * returns the second time.
   */
  @Override
  public void injectMembers(LinkFilteringFragment instance) {
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(LinkFilteringFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
