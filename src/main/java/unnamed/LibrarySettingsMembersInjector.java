/*
 * Static setters, each writing one dependency into a field of the given SettingsFragment. Each
 * overwrites whatever the field held before and does not check for null.
 */
package unnamed;

import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.util.PlatformUtils;

/**
 * Field setters the component calls to fill the injected members of a SettingsFragment.
 */
public final class LibrarySettingsMembersInjector {
  /**
   * The three setters touch different fields, so they can run in any order.
   */
  public static void injectPreferencesRepository(SettingsFragment instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectDebridLibraryRepository(SettingsFragment instance, DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }

  public static void injectPlatformUtils(SettingsFragment instance, PlatformUtils platformUtils) {
    instance.platformUtils = platformUtils;
  }
}
