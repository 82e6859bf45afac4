/*
 * Single-argument function that writes its argument into one link-filter preference of a
 * MobileLinkFilteringFragment. The selector, fixed at construction, picks the setter, and invoke
 * casts the argument to the type that setter needs. Preferences are fetched from the fragment at
 * each call, not at construction, and invoke returns UnitValue.INSTANCE whatever the selector.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment;

public final class MobileLinkFilterSetter implements SingleArgFunction {
    public final MobileLinkFilteringFragment fragment;
    /**
     * 0 and 1 take a Float; 2 to 9 take a Boolean; any other value, negatives included, falls to
     * the default branch and sets the DV flag.
     */
    public final int selector;

    public MobileLinkFilterSetter(MobileLinkFilteringFragment mobileLinkFilteringFragment, int i10) {
        this.selector = i10;
        this.fragment = mobileLinkFilteringFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type is not checked against the selector: a Boolean sent to case 0 throws
        // ClassCastException, and a null argument throws NullPointerException on unboxing.
        switch (this.selector) {
            case 0:
                Float f10 = (Float) obj;
                // intValue truncates toward zero: 12.9 is stored as 12 and -0.5 as 0.
                this.fragment.getLinkFilterPreferences().setMinBitrateMbps(f10.intValue());
                break;
            case 1:
                Float f11 = (Float) obj;
                // Same truncation as the minimum: 40.7 becomes 40.
                this.fragment.getLinkFilterPreferences().setMaxBitrateMbps(f11.intValue());
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                this.fragment.getLinkFilterPreferences().setQuality4kEnabled(bool.booleanValue());
                break;
            case 3:
                Boolean bool2 = (Boolean) obj;
                this.fragment.getLinkFilterPreferences().setDisableFilteringForCustomAddons(bool2.booleanValue());
                break;
            case 4:
                Boolean bool3 = (Boolean) obj;
                this.fragment.getLinkFilterPreferences().setQuality1080pEnabled(bool3.booleanValue());
                break;
            case 5:
                Boolean bool4 = (Boolean) obj;
                this.fragment.getLinkFilterPreferences().setQuality720pEnabled(bool4.booleanValue());
                break;
            case 6:
                Boolean bool5 = (Boolean) obj;
                this.fragment.getLinkFilterPreferences().setQualitySdEnabled(bool5.booleanValue());
                break;
            case 7:
                Boolean bool6 = (Boolean) obj;
                this.fragment.getLinkFilterPreferences().setQualityCamEnabled(bool6.booleanValue());
                break;
            case 8:
                Boolean bool7 = (Boolean) obj;
                this.fragment.getLinkFilterPreferences().setQualityUnknownEnabled(bool7.booleanValue());
                break;
            case 9:
                Boolean bool8 = (Boolean) obj;
                this.fragment.getLinkFilterPreferences().setHdrEnabled(bool8.booleanValue());
                break;
            default:
                // Reached by every selector outside 0 to 9, for example 10 or -1.
                Boolean bool9 = (Boolean) obj;
                this.fragment.getLinkFilterPreferences().setDvEnabled(bool9.booleanValue());
                break;
        }
        // Callers receive only the unit singleton; the preference write is the whole effect.
        return UnitValue.INSTANCE;
    }
}
