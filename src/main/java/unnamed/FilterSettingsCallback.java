/*
 * Applies one value from a link-filtering settings control to the fragment's filter object,
 * choosing the setter by an integer id fixed at construction. The item's boxed type depends on the
 * id: Boolean for ids 0 and 1 and for the default branch, Integer for 2 and 3, and String for 4
 * and 5. A mismatched type throws ClassCastException, and a null Boolean or Integer throws
 * NullPointerException on unboxing. Most branches call applyFilters after changing a setting; the
 * two bitrate branches only store the value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment;

public final class FilterSettingsCallback implements Function1<Object, Unit> {
    /**
     * Picks the branch in invoke; any id other than 0 through 5, negatives included, reaches the
     * default branch.
     */
    public final int id;
    public final LinkFilteringFragment settings;

    public FilterSettingsCallback(LinkFilteringFragment filterSettings, int id) {
        this.id = id;
        this.settings = filterSettings;
    }

    @Override
    public final Unit invoke(Object item) {
        switch (this.id) {
            case 0: {
                boolean enabled = (Boolean) item;
                LinkFilteringFragment settings = this.settings;
                settings.getFilters().setHdrEnabled(enabled);
                settings.applyFilters();
                break;
            }
            case 1: {
                boolean enabled = (Boolean) item;
                LinkFilteringFragment settings = this.settings;
                settings.getFilters().setDvEnabled(enabled);
                settings.applyFilters();
                break;
            }
            case 2: {
                // Only the stored minimum changes here, since this branch does not call
                // applyFilters.
                int bitrate = (Integer) item;
                this.settings.getFilters().setMinBitrateMbps(bitrate);
                break;
            }
            case 3: {
                int bitrate = (Integer) item;
                this.settings.getFilters().setMaxBitrateMbps(bitrate);
                break;
            }
            case 4: {
                String tag = (String) item;
                LinkFilteringFragment settings = this.settings;
                settings.getFilters().addExcludePhrase(tag);
                settings.applyFilters();
                break;
            }
            case 5: {
                String tag = (String) item;
                LinkFilteringFragment settings = this.settings;
                settings.getFilters().removeExcludePhrase(tag);
                settings.applyFilters();
                break;
            }
            default: {
                boolean disabled = (Boolean) item;
                LinkFilteringFragment settings = this.settings;
                settings.getFilters().setDisableFilteringForCustomAddons(disabled);
                settings.applyFilters();
                break;
            }
        }
        // Returning Unit.INSTANCE meets the Function1 contract for a Kotlin lambda that yields
        // Unit.
        return Unit.INSTANCE;
    }
}
