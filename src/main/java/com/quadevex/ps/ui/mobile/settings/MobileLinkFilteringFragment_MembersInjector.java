/*
 * Sets the linkFilterPreferences field of a MobileLinkFilteringFragment from a single javax.inject
 * provider. The provider is stored at construction and read once per injectMembers call.
 */
package com.quadevex.ps.ui.mobile.settings;

import com.quadevex.ps.data.repository.LinkFilterPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileLinkFilteringFragment_MembersInjector implements MembersInjector<MobileLinkFilteringFragment> {
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public MobileLinkFilteringFragment_MembersInjector(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<MobileLinkFilteringFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new MobileLinkFilteringFragment_MembersInjector(linkFilterPreferencesProvider);
  }

  /**
   * Each call reads the provider again, so injecting a fragment twice replaces the field with
   * whatever the provider returns at that time.
   */
  @Override
  public void injectMembers(MobileLinkFilteringFragment instance) {
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible within this package. A null argument is
   * stored unchanged.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(MobileLinkFilteringFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
