/*
 * Sets the linkFilterPreferences field of a MobileLinkResolvingFragment from one javax.inject
 * provider kept by this injector. It uses the same preferences type as the link filtering screen.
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
public final class MobileLinkResolvingFragment_MembersInjector implements MembersInjector<MobileLinkResolvingFragment> {
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public MobileLinkResolvingFragment_MembersInjector(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<MobileLinkResolvingFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new MobileLinkResolvingFragment_MembersInjector(linkFilterPreferencesProvider);
  }

  /**
   * The provider is read only here, not when the injector is built, and it is read again on each
   * call.
   */
  @Override
  public void injectMembers(MobileLinkResolvingFragment instance) {
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  /**
   * Plain field assignment with no null check. Callers may use it to set the field without going
   * through a provider.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(MobileLinkResolvingFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
