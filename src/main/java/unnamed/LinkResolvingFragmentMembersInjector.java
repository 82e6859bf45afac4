/*
 * Dagger members injector that fills a settings fragment's link filter preferences field. create
 * wraps a provider. Each injectMembers call takes one value from that provider and passes it to
 * the static setter, which writes the field.
 */
package unnamed;

import com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment;

import com.quadevex.ps.data.repository.LinkFilterPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LinkResolvingFragmentMembersInjector implements MembersInjector<LinkResolvingFragment> {
  /**
   * Read once per injectMembers call. Whether repeated calls yield the same instance depends on
   * how the binding is scoped.
   */
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public LinkResolvingFragmentMembersInjector(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<LinkResolvingFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new LinkResolvingFragmentMembersInjector(linkFilterPreferencesProvider);
  }

  @Override
  public void injectMembers(LinkResolvingFragment instance) {
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(LinkResolvingFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    // Writes the field directly, so the field must be visible from this package. The annotation
    // records which field the setter targets.
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
