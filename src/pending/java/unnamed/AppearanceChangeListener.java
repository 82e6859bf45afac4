/*
 * Settings callback for the appearance screen that takes one integer choice and acts on it
 * according to selector. Selector 0 handles landscape size and 1 handles poster size; any other
 * selector handles the colour theme. Each branch saves the value through the fragment's
 * preferences repository, then finds the matching option to show its label in the row's
 * select_value text. The theme branch also asks the user to restart.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadevex.ps.R;
import com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment;

import java.util.Iterator;

public final class AppearanceChangeListener implements OneArgFunction {
  public final int selector;
  public final MobileAppearanceFragment fragment;

  public AppearanceChangeListener(MobileAppearanceFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1) {
    // Unboxing happens before any write. A null argument throws NullPointerException and a
    // non-Integer throws ClassCastException, so no preference is saved in either case.
    int value = (Integer) p1;
    switch (selector) {
      // The value is saved before the label lookup, so an unmatched value is still stored even
      // though the row then shows the fallback text.
      case 0:
      {
        this.fragment
                .getPreferencesRepository()
                .setLandscapeSizeScale(value);
        AppearanceBinding binding = fragment.binding;
        NullChecks.checkNotNull(binding);
        View row = binding.landscapeSizeRow.root;

        Object match = null;
        // Linear search for the first option whose value equals the chosen scale. If none matches,
        // or the match has a null label, the row shows Normal; for example, a value not present in
        // sizeScaleOptions displays Normal.
        for (Object option : MobileAppearanceFragment.sizeScaleOptions) {
          if (((Number) ((SortOption) option).value).intValue() == value) {
            match = option;
            break;
          }
        }

        String label = "Normal";
        SortOption selected = (SortOption) match;
        if (selected != null) {
          String optionLabel = (String) selected.label;
          if (optionLabel != null) {
            label = optionLabel;
          }
        }

        TextView textView = row.findViewById(R.id.select_value);
        textView.setText(label);
        return UnitValue.INSTANCE;
      }
      // Same steps as case 0, applied to the poster scale preference and the poster row.
      case 1:
      {
        this.fragment
                .getPreferencesRepository()
                .setPosterSizeScale(value);
        AppearanceBinding binding = fragment.binding;
        NullChecks.checkNotNull(binding);
        View row = binding.posterSizeRow.root;

        Object match = null;
        for (Object option : MobileAppearanceFragment.sizeScaleOptions) {
          if (((Number) ((SortOption) option).value).intValue() == value) {
            match = option;
            break;
          }
        }

        String label = "Normal";
        SortOption selected = (SortOption) match;
        if (selected != null) {
          String optionLabel = (String) selected.label;
          if (optionLabel != null) {
            label = optionLabel;
          }
        }

        TextView textView = row.findViewById(R.id.select_value);
        textView.setText(label);
        return UnitValue.INSTANCE;
      }
      // Every selector other than 0 and 1 lands here. The search uses colorThemeOptions instead of
      // sizeScaleOptions and falls back to Violet.
      default:
      {
        this.fragment
                .getPreferencesRepository()
                .setColorThemeIndex(value);
        AppearanceBinding binding = fragment.binding;
        NullChecks.checkNotNull(binding);
        View row = binding.colorThemeRow.root;

        Object match = null;
        Iterator iterator = ((Iterable) MobileAppearanceFragment.colorThemeOptions).iterator();
        while (iterator.hasNext()) {
          Object item = iterator.next();
          if (((Number) ((SortOption) item).value).intValue() == value) {
            match = item;
            break;
          }
        }

        SortOption selected = (SortOption) match;
        String label;
        if (selected == null || (label = (String) selected.label) == null) {
          label = "Violet";
        }

        TextView textView = row.findViewById(R.id.select_value);
        textView.setText(label);
        // After the label is updated, a non-cancelable dialog is built. Restart Now runs
        // RestartAppClickListener with the fragment and 1; Later passes no listener.
        Context context = fragment.requireContext();
        NullChecks.checkNotNullValue(context, "requireContext(...)");
        new ThemedDialogBuilder(context, R.style.QuadevexDialogTheme)
                .setTitle("Restart Required")
                .setMessage("The app needs to restart to apply the color theme.")
                .setPositiveButton(
                        "Restart Now",
                        new RestartAppClickListener(this.fragment, 1)
                )
                .setNegativeButton("Later", null)
                .setCancelable(false)
                .show();
        return UnitValue.INSTANCE;
      }
    }
  }
}
