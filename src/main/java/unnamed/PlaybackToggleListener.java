/*
 * Toggle-group listener for the subtitle playback settings. Depending on its mode it maps the
 * checked button to a background opacity or a color name, stores the value on the fragment,
 * launches a coroutine in the view lifecycle scope to persist it, and refreshes the preview text
 * view.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quadevex.ps.R;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlaybackToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    /**
     * Mode selector: any nonzero value handles the opacity group, zero handles the color group.
     */
    public final int i;
    public final MobilePlaybackFragment fragment;
    public final TextView view;

    public PlaybackToggleListener(MobilePlaybackFragment fragment, TextView textView, int i) {
      this.i = i;
      this.fragment = fragment;
      this.view = textView;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
      TextView textView = view;
      // Unchecked events are ignored in both modes, so only the newly selected button in a group
      // triggers an update.
      if (i != 0) {
        if (isChecked) {
          int opacity;
          if (checkedId == R.id.bg_opacity_0) {
            opacity = 0;
          } else if (checkedId == R.id.bg_opacity_25) {
            opacity = 25;
          } else if (checkedId == R.id.bg_opacity_50) {
            opacity = 50;
          } else if (checkedId == R.id.bg_opacity_100) {
            opacity = 100;
          } else {
            // Any id not listed, including a 75 button, falls through to 75.
            opacity = 75;
          }
          fragment.setBackgroundOpacity(opacity);
          LifecycleOwner lifecycle = fragment.getViewLifecycleOwner();
          // The coroutine is tied to the view lifecycle, so it is cancelled if the fragment's view
          // is destroyed before it finishes.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SubtitleBackgroundOpacityUpdater(fragment, opacity));
          fragment.setSubtitlePreview(textView);
        }
      } else {
        if (isChecked) {
          String colorName;
          if (checkedId == R.id.bg_color_dark_gray) {
            colorName = "dark_gray";
          } else if (checkedId == R.id.bg_color_gray) {
            colorName = "gray";
          } else if (checkedId == R.id.bg_color_white_btn) {
            colorName = "white";
          } else {
            // Unknown ids default to black, mirroring the opacity fallback.
            colorName = "black";
          }
          fragment.setBackgroundColor(colorName);
          LifecycleOwner lifecycle = fragment.getViewLifecycleOwner();
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SubtitleBackgroundColorCoroutine(fragment, colorName));
          // The preview is refreshed after the fragment value is set, so it reflects the new
          // selection.
          fragment.setSubtitlePreview(textView);
        }
      }

    }
  }
