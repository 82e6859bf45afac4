/*
 * Sets the single link-filter preferences field on a MobileLinkFilteringFragment. The provider is
 * held from construction, and each injectMembers call takes one value from it and writes that
 * value straight into the fragment's field. The field must stay non-private for this direct
 * assignment to compile.
 */
package unnamed;

import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LinkFilteringFragment_MembersInjector implements MembersInjector<MobileLinkFilteringFragment> {
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public LinkFilteringFragment_MembersInjector(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<MobileLinkFilteringFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new LinkFilteringFragment_MembersInjector(linkFilterPreferencesProvider);
  }

  @Override
  public void injectMembers(MobileLinkFilteringFragment instance) {
    // Whatever get returns is assigned without a check, including null.
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(MobileLinkFilteringFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
