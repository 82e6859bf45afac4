/*
 * One-argument callback whose kind code picks which display setting of the mobile settings
 * fragment to apply. Kinds 0 to 5 unbox a Boolean, kind 6 unboxes an Integer; each hands its value
 * to the matching view-model setter and returns UnitValue.INSTANCE. Any other kind treats the
 * argument as a RowConfigEntity and returns its title, resolved against the fragment's context.
 * The argument must match the kind: a wrong type fails the cast, and a null fails unboxing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.quadevex.ps.data.local.entity.RowConfigEntity;
import com.quadevex.ps.data.local.entity.RowConfigExtensionsKt;
import com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment;

public final class MobileDisplayCallback implements SingleArgFunction {
    /**
     * Chooses the branch in invoke; for example 6 treats the argument as a day count, while 7 or
     * any value outside 0–6 resolves a row title.
     */
    public final int kind;
    public final MobileDisplayFragment fragment;

    public MobileDisplayCallback(MobileDisplayFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    boolean booleanValue = (Boolean) obj;
                    MobileDisplayFragment fragment = this.fragment;
                    fragment.getViewModel().setMobileHeroEnabled(booleanValue);
                    // The setting is saved either way; the options view is updated only when it is
                    // non-null.
                    View heroOptionsView = fragment.heroOptionsView;
                    if (heroOptionsView != null) {
                        heroOptionsView.setEnabled(booleanValue);
                        heroOptionsView.setClickable(booleanValue);
                        // Disabled options are dimmed rather than hidden: true gives alpha 1.0,
                        // false gives 0.4.
                        heroOptionsView.setAlpha(booleanValue ? 1.0F : 0.4F);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) obj;
                    this.fragment.getViewModel().setShowDebridLibrary(booleanValue);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    boolean booleanValue = (Boolean) obj;
                    this.fragment.getViewModel().setGrayscaleUnwatchedEpisodes(booleanValue);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    boolean booleanValue = (Boolean) obj;
                    this.fragment.getViewModel().setSeparateContinueWatching(booleanValue);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    boolean booleanValue = (Boolean) obj;
                    this.fragment.getViewModel().setHideWatched(booleanValue);
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    boolean booleanValue = (Boolean) obj;
                    this.fragment.getViewModel().setHideWatchedFromContinueWatching(booleanValue);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    int intValue = (Integer) obj;
                    // The day count is passed on unchanged; no range is checked here.
                    this.fragment.getViewModel().setContinueWatchingAirDateDelayDays(intValue);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    RowConfigEntity entity = (RowConfigEntity) obj;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this branch needs an attached fragment.
                    Context context = this.fragment.requireContext();
                    return RowConfigExtensionsKt.resolveTitle(entity, context);
                }
        }
    }
}
