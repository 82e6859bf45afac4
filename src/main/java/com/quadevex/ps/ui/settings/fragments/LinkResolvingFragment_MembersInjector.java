/*
 * Fills the one LinkFilterPreferences field of a LinkResolvingFragment, the same preferences type
 * the link filtering fragment receives. The provider is kept from construction and resolved once
 * per injectMembers call. Its value goes to a static setter that writes the field with no checks.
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
public final class LinkResolvingFragment_MembersInjector implements MembersInjector<LinkResolvingFragment> {
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public LinkResolvingFragment_MembersInjector(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<LinkResolvingFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new LinkResolvingFragment_MembersInjector(linkFilterPreferencesProvider);
  }

  @Override
  public void injectMembers(LinkResolvingFragment instance) {
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  /**
   * Because this setter is public and static, a caller can assign a prepared LinkFilterPreferences
   * without any provider. The target field must be reachable from this package.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(LinkResolvingFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
