package unnamed;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quadevex.ps.R;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;

import java.util.List;

/**
 * One listener class serves two toggle groups: i == 0 sets the background colour, and any other
 * value sets the background opacity.
 */
public final class PlaybackToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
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
      if (i != 0) {
        List entries = MobilePlaybackFragment.ENTRIES;
        // Uncheck events are ignored; only the newly checked button counts.
        if (isChecked) {
          int opacity;
          // Any id not listed here gives 75.
          if (checkedId == R.id.bg_opacity_0) {
            opacity = 0;
          } else if (checkedId == R.id.bg_opacity_25) {
            opacity = 25;
          } else if (checkedId == R.id.bg_opacity_50) {
            opacity = 50;
          } else if (checkedId == R.id.bg_opacity_100) {
            opacity = 100;
          } else {
            opacity = 75;
          }
          fragment.backgroundOpacity = opacity;
          HasLifecycle lifecycle = fragment.getViewLifecycleOwner();
          // The field and the preview update at once. Persisting the value runs in a coroutine
          // bound to the view lifecycle.
          CoroutineBuilders.startWithDefaults(LifecycleOwnerKt.getLifecycleScope(lifecycle), null, null, new SubtitleBackgroundOpacityUpdater(fragment, opacity, null), 3);
          fragment.applySubtitlePreview(textView);
        }
      } else {
        List entries = MobilePlaybackFragment.ENTRIES;
        if (isChecked) {
          String colorName;
          // Any id not listed here gives "black".
          if (checkedId == R.id.bg_color_dark_gray) {
            colorName = "dark_gray";
          } else if (checkedId == R.id.bg_color_gray) {
            colorName = "gray";
          } else if (checkedId == R.id.bg_color_white_btn) {
            colorName = "white";
          } else {
            colorName = "black";
          }
          fragment.backgroundColor = colorName;
          HasLifecycle lifecycle = fragment.getViewLifecycleOwner();
          CoroutineBuilders.startWithDefaults(LifecycleOwnerKt.getLifecycleScope(lifecycle), null, null, new SubtitleBackgroundColorCoroutine(fragment, colorName, null), 3);
          fragment.applySubtitlePreview(textView);
        }
      }

    }
  }
