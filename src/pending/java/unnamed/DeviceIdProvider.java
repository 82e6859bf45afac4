/*
 * Result provider whose mode picks between two results. Mode 0 opens the device manager's
 * encrypted shared preferences, and any other mode derives a device id. The id is a name-based
 * UUID built from the Android ID, or "unknown" when that is null, joined by an underscore to the
 * package name. The same inputs therefore always give the same id. Any failure is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.quadevex.ps.data.supabase.DeviceManager;

import java.nio.charset.Charset;
import java.util.UUID;

public final class DeviceIdProvider implements ResultProvider
{
  public final int mode;
  public final DeviceManager deviceManager;
  
  public DeviceIdProvider(final DeviceManager deviceManager, final int mode) {
    this.mode = mode;
    this.deviceManager = deviceManager;
  }
  
  @Override
  public final Object invoke() {
    try {
      switch (this.mode) {
        default: {
          final DeviceManager deviceManager = this.deviceManager;
          final String androidId = Settings.Secure.getString(deviceManager.context.getContentResolver(), "android_id");
          final StringBuilder sb = new StringBuilder();
          String text;
          if (androidId == null) {
            text = "unknown";
          }
          else {
            text = androidId;
          }
          sb.append(text);
          sb.append("_");
          sb.append(deviceManager.context.getPackageName());
          final String seed = sb.toString();
          final Charset charset = dz0.a;
          final byte[] bytes = seed.getBytes(charset);
          // nameUUIDFromBytes is deterministic, so a given id and package seed maps to the same
          // version 3 UUID string on every call.
          final String deviceId = UUID.nameUUIDFromBytes(bytes).toString();
          return deviceId;
        }
        case 0: {
          final DeviceManager deviceManager = this.deviceManager;
          // The master key uses the AES256-GCM scheme; in the device_manager_prefs file, keys are
          // encrypted with AES256-SIV and values with AES256-GCM.
          final MasterKey masterKey = new MasterKey.Builder(deviceManager.context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
          final SharedPreferences preferences = EncryptedSharedPreferences.create(deviceManager.context, "device_manager_prefs", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
          return preferences;
        }
      }
    }
    catch (Throwable thrown) {
      // sneakyThrow never returns normally; the throw in front of it only ends this branch for
      // flow analysis.
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows checked exceptions of the crypto APIs without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
