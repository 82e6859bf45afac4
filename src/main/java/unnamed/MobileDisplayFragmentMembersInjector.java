/*
 * Keeps three providers and, on injectMembers, takes one value from each and stores it in the
 * matching MobileDisplayFragment field through the public static setters. The static create method
 * is only a factory over the constructor. The setters can also be called on their own with ready
 * values, bypassing the providers entirely.
 */
package unnamed;

import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the three injected fields of MobileDisplayFragment. Those fields must stay non-private,
 * because the static methods below assign them directly.
 */
@DaggerGenerated
@QualifierMetadata
public final class MobileDisplayFragmentMembersInjector implements MembersInjector<MobileDisplayFragment> {
  /**
   * Queried on every injectMembers call, never at construction time.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a provider whose
   * dependencies are not ready yet can still be passed in here.
   */
  public MobileDisplayFragmentMembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
  }

  /**
   * Same as calling the constructor. The three provider types differ, so passing them in the wrong
   * order fails to compile rather than mixing up fields.
   */
  public static MembersInjector<MobileDisplayFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider) {
    return new MobileDisplayFragmentMembersInjector(preferencesRepositoryProvider, debridLibraryRepositoryProvider, screenConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(MobileDisplayFragment instance) {
    // Each call asks the providers again, so their scoping decides whether a second injection
    // reuses instances. Fields are set in this order: preferences, debrid library, screen
    // config.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
    injectScreenConfigRepository(instance, screenConfigRepositoryProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path. No null check is made, so a
   * null value is stored as is, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileDisplayFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Direct field write, so the field must stay visible to this package-level class; the value
   * overwrites any earlier one.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(MobileDisplayFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }

  /**
   * Can be called again after injectMembers to replace the screen config repository, for example
   * with a test double.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment.screenConfigRepository")
  public static void injectScreenConfigRepository(MobileDisplayFragment instance,
      ScreenConfigRepository screenConfigRepository) {
    instance.screenConfigRepository = screenConfigRepository;
  }
}
