package unnamed;

import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.util.PlatformUtils;

/**
 * Field setters the component calls to fill the injected members of a SettingsFragment2.
 */
public final class LibrarySettingsMembersInjector {
  public static void injectPreferencesRepository(SettingsFragment2 instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectDebridLibraryRepository(SettingsFragment2 instance, DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }

  public static void injectPlatformUtils(SettingsFragment2 instance, PlatformUtils platformUtils) {
    instance.platformUtils = platformUtils;
  }
}
