/*
 * Dagger members injector for MobileDownloadsFragment with one dependency: create or the
 * constructor stores a single provider, and injectMembers calls its get() and passes the result to
 * the static setter, which writes the fragment's field.
 */
package unnamed;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.ui.mobile.downloads.MobileDownloadsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileDownloadsFragmentMembersInjector implements MembersInjector<MobileDownloadsFragment> {
  private final Provider<PreferencesRepository> preferencesRepository;

  public MobileDownloadsFragmentMembersInjector(
      Provider<PreferencesRepository> preferencesRepository) {
    this.preferencesRepository = preferencesRepository;
  }

  public static MembersInjector<MobileDownloadsFragment> create(
      Provider<PreferencesRepository> preferencesRepository) {
    return new MobileDownloadsFragmentMembersInjector(preferencesRepository);
  }

  @Override
  public void injectMembers(MobileDownloadsFragment instance) {
    // get() runs on every injectMembers call; a null instance throws NullPointerException in the
    // setter after get() has run.
    injectPreferencesRepository(instance, preferencesRepository.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.downloads.MobileDownloadsFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileDownloadsFragment instance,
      PreferencesRepository preferencesRepository) {
    // The fragment field must remain public for this write from another package to compile.
    instance.preferencesRepository = preferencesRepository;
  }
}
