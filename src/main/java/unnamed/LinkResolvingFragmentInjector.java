/*
 * Dagger members injector that fills the link filter preferences field of
 * MobileLinkResolvingFragment. injectMembers asks the provider for a value on each call and hands
 * it to the static injectLinkFilterPreferences, which can also be called directly with a ready
 * value.
 */
package unnamed;

import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LinkResolvingFragmentInjector implements MembersInjector<MobileLinkResolvingFragment> {
   /**
    * Queried on every injectMembers call, not at construction, so the value is resolved only when
    * injection runs.
    */
   private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

   public LinkResolvingFragmentInjector(Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
      this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
   }

   public static MembersInjector<MobileLinkResolvingFragment> create(Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
      return new LinkResolvingFragmentInjector(linkFilterPreferencesProvider);
   }

   @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment.linkFilterPreferences")
   public static void injectLinkFilterPreferences(MobileLinkResolvingFragment fragment, LinkFilterPreferences linkFilterPreferences) {
      // Writes the field directly, so it must be visible from this package; running injection
      // again overwrites the earlier value.
      fragment.linkFilterPreferences = linkFilterPreferences;
   }

   @Override
   public void injectMembers(MobileLinkResolvingFragment fragment) {
      injectLinkFilterPreferences(fragment, this.linkFilterPreferencesProvider.get());
   }
}
