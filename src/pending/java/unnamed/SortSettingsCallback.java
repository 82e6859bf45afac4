/*
 * Single-argument callback for the link-resolving settings screen. settingIndex, fixed at
 * construction, picks which LinkFilterPreferences setter receives the value passed to invoke.
 * Boolean values are stored directly, and some of them also show or hide dependent rows in the
 * fragment's binding. The three sort-method cases also look up the method's label in
 * MobileLinkResolvingFragment.sortOptions and write it into that row's select_value text view.
 * Float values are truncated to int before saving. Each call returns UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment;

public final class SortSettingsCallback implements SingleArgFunction {
  /**
   * Indexes 0 to 9 map to specific settings; any other value, including negatives, falls to the
   * default case, which sets hide-sources-on-autoplay.
   */
  public final int settingIndex;
  public final MobileLinkResolvingFragment fragment;

  public SortSettingsCallback(MobileLinkResolvingFragment fragment, int settingIndex) {
    this.settingIndex = settingIndex;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object object) {
    UnitValue unit = UnitValue.INSTANCE;
    MobileLinkResolvingFragment fragment = this.fragment;
    switch (settingIndex) {
      case 0: {
        // The argument must be a Boolean; unboxing a null throws NullPointerException before
        // anything is saved.
        boolean enabled = (Boolean) object;
        fragment.getLinkFilterPreferences().setSeparateProfilesEnabled(enabled);
        LinkResolvingBinding binding = fragment.binding;
        Intrinsics.d(binding);
        // 8 is View.GONE and 0 is View.VISIBLE, so the profile options appear only while separate
        // profiles are enabled.
        binding.profileOptionsContainer.setVisibility(!enabled ? 8 : 0);
        // Runs after both the preference write and the visibility change.
        fragment.bindResolverSettings();
        return unit;
      }
      case 1: {
        boolean enabled = (Boolean) object;
        fragment.getLinkFilterPreferences().setDisableSortingForCustomAddons(enabled);
        return unit;
      }
      case 2: {
        LinkFilterPreferences.SortMethod method = (LinkFilterPreferences.SortMethod) object;
        fragment.getLinkFilterPreferences().setSecondarySortMethod(method);
        LinkResolvingBinding binding = fragment.binding;
        Intrinsics.d(binding);
        View row = binding.secondarySortRow.root;
        ValuePair match = null;
        for (Object option : MobileLinkResolvingFragment.sortOptions) {
          // Compared with ==, so an option matches only when it holds the same SortMethod
          // instance.
          if (((ValuePair) option).first == method) {
            match = (ValuePair) option;
            break;
          }
        }
        String label;
        // The label is assigned only when a match exists; no match or a null label shows Bitrate.
        // For example, a method absent from sortOptions displays Bitrate in the secondary row.
        if (match == null || (label = (String) match.second) == null) {
          label = "Bitrate";
        }
        ((TextView) row.findViewById(com.quadevex.ps.R.id.select_value)).setText(label);
        return unit;
      }
      case 3: {
        LinkFilterPreferences.SortMethod method = (LinkFilterPreferences.SortMethod) object;
        fragment.getLinkFilterPreferences().setPrimarySortMethod(method);
        LinkResolvingBinding binding = fragment.binding;
        Intrinsics.d(binding);
        View row = binding.primarySortRow.root;
        ValuePair match = null;
        for (Object option : MobileLinkResolvingFragment.sortOptions) {
          if (((ValuePair) option).first == method) {
            match = (ValuePair) option;
            break;
          }
        }
        String label;
        // Same lookup as the secondary row, with Quality as the primary row's fallback.
        if (match == null || (label = (String) match.second) == null) {
          label = "Quality";
        }
        ((TextView) row.findViewById(com.quadevex.ps.R.id.select_value)).setText(label);
        return unit;
      }
      case 4: {
        LinkFilterPreferences.SortMethod method = (LinkFilterPreferences.SortMethod) object;
        fragment.getLinkFilterPreferences().setTertiarySortMethod(method);
        LinkResolvingBinding binding = fragment.binding;
        Intrinsics.d(binding);
        View row = binding.tertiarySortRow.root;
        ValuePair match = null;
        for (Object option : MobileLinkResolvingFragment.sortOptions) {
          if (((ValuePair) option).first == method) {
            match = (ValuePair) option;
            break;
          }
        }
        String label;
        // Same lookup again, with File Size as the tertiary row's fallback.
        if (match == null || (label = (String) match.second) == null) {
          label = "File Size";
        }
        ((TextView) row.findViewById(com.quadevex.ps.R.id.select_value)).setText(label);
        return unit;
      }
      case 5: {
        boolean enabled = (Boolean) object;
        fragment.getLinkFilterPreferences().setCloudSanitizationEnabled(enabled);
        return unit;
      }
      case 6: {
        boolean enabled = (Boolean) object;
        fragment.getLinkFilterPreferences().setSwapClickActions(enabled);
        return unit;
      }
      case 7: {
        boolean enabled = (Boolean) object;
        fragment.getLinkFilterPreferences().setAutoselectEnabled(enabled);
        LinkResolvingBinding binding = fragment.binding;
        Intrinsics.d(binding);
        // The three autoselect detail rows follow the toggle: visible (0) when enabled, gone (8)
        // when disabled.
        binding.autoselectMaxWaitRow.root.setVisibility(enabled ? 0 : 8);
        LinkResolvingBinding binding2 = fragment.binding;
        Intrinsics.d(binding2);
        binding2.autoselectMinLinksRow.root.setVisibility(enabled ? 0 : 8);
        LinkResolvingBinding binding3 = fragment.binding;
        Intrinsics.d(binding3);
        // Written as !enabled ? 8 : 0, which gives the same mapping as the two rows above.
        binding3.autoselectHideSourcesRow.root.setVisibility(!enabled ? 8 : 0);
        return unit;
      }
      case 8: {
        float value = (Float) object;
        // The cast truncates toward zero, so 3.7 is saved as 3 and -0.5 as 0.
        fragment.getLinkFilterPreferences().setMinLinkCountForAutoselect((int) value);
        return unit;
      }
      case 9: {
        float value = (Float) object;
        // Also truncated, so 29.9 is saved as 29 seconds.
        fragment.getLinkFilterPreferences().setMaxWaitTimeSeconds((int) value);
        return unit;
      }
      // Reached for index 10 and any other unlisted index.
      default: {
        boolean enabled = (Boolean) object;
        fragment.getLinkFilterPreferences().setHideSourcesOnAutoplay(enabled);
        return unit;
      }
    }
  }
}
