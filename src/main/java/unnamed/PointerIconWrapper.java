/*
 * Holds one PointerIcon in a final field. The nested IconHolder is an empty class marked
 * RequiresApi.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import android.view.PointerIcon;

public final class PointerIconWrapper {
  public final PointerIcon icon;

  @RequiresApi
  public static class IconHolder {}

  public PointerIconWrapper(final PointerIcon icon) {
    this.icon = icon;
  }
}
