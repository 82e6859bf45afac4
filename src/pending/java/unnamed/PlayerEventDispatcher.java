/*
 * Adapts a captured target and int key to three callback interfaces, each passing them to a static
 * helper on the matching library class. The target's runtime type must fit the callback in use: a
 * MediaItem or SimpleBasePlayer.State for listener events, a Player for track selection and a
 * SideSheetBehavior for view actions. Otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Map;

public final class PlayerEventDispatcher implements ViewActionHandler, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
  public final int kind;

  public final Object target;

  public final int key;

  public PlayerEventDispatcher(Object target, int key, int kind) {
    this.kind = kind;
    this.target = target;
    this.key = key;
  }

  @Override // androidx.media3.common.util.ListenerSet.Event
  public void invoke(Object obj) {
    // Kind 1 pairs a MediaItem target with SimpleBasePlayer.m, and every other kind treats the
    // target as a State for ao.
    switch (this.kind) {
        case 1:
            SimpleBasePlayer.m((MediaItem) this.target, this.key, (Player.Listener) obj);
            break;
        default:
            SimpleBasePlayer.ao((SimpleBasePlayer.State) this.target, this.key, (Player.Listener) obj);
    }
  }

  @Override // androidx.media3.ui.TrackSelectionDialogBuilder.DialogCallback
  public void onTracksSelected(boolean z, Map map) {
    Player player = (Player) this.target;
    int i = this.key;
    TrackSelectionDialogBuilder.a(player, i, z, map);
  }

  @Override // ViewActionHandler
  public boolean perform(View view, ViewActionHandler.ActionBase actionBase) {
    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
    int i = this.key;
    return SideSheetBehavior.a(sideSheetBehavior, i, view, actionBase);
  }
}
