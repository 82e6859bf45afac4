/*
 * Dagger members injector that sets the linkFilterPreferences field of a LinkFilteringFragment.
 * create and the constructor only store the provider; each injectMembers call takes one value from
 * it and passes it to the static injectLinkFilterPreferences, which assigns the field directly.
 */
package unnamed;

import com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment;

import com.quadevex.ps.data.repository.LinkFilterPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LinkFilteringFragment_MembersInjector2 implements MembersInjector<LinkFilteringFragment> {
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public LinkFilteringFragment_MembersInjector2(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<LinkFilteringFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new LinkFilteringFragment_MembersInjector2(linkFilterPreferencesProvider);
  }

  @Override
  public void injectMembers(LinkFilteringFragment instance) {
    // get runs on every injection, so two fragments share one preferences object only if the
    // provider returns the same one.
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(LinkFilteringFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    // Plain assignment with no check, so whatever the provider yields, null included, ends up in
    // the field.
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
