/*
 * Builds the parallax background of a DetailsSupportFragment and registers with that fragment.
 * setUp stacks a cover layer over a brand-colored layer, then ties the cover's offset, the color
 * layer and the cover layer to parallax effects driven by the fragment's row markers. Finally it
 * installs the drawable on the fragment's view and in its ar field and creates the d62 helper. A
 * fragment accepts only one controller, and setUp builds the background only once.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.util.TypedValue;
import android.view.View;

import com.quadevex.ps.DetailsSupportFragment;
import com.quadevex.ps.R;

import java.util.ArrayList;

public class DetailsBackgroundController {
    public d62 parallaxHelper;
    public final DetailsSupportFragment fragment;
    public n72 background;
    public Bitmap coverBitmap;
    public boolean enabled;

    public DetailsBackgroundController(DetailsSupportFragment detailsSupportFragment) {
        this.enabled = false;
        // The fragment's ay field holds its controller; a second controller for the same fragment
        // makes this constructor throw.
        if (detailsSupportFragment.ay != null) {
            throw new IllegalStateException("Each DetailsSupportFragment is allowed to initialize DetailsSupportFragmentBackgroundController once");
        }
        detailsSupportFragment.ay = this;
        this.fragment = detailsSupportFragment;
    }

    public final void setUp() {
        DetailsSupportFragment detailsSupportFragment = this.fragment;
        int resolveParallaxDimensions = detailsSupportFragment.getContext().getResources().getDimensionPixelSize(R.dimen.lb_details_cover_drawable_parallax_movement);
        c33 animationTarget = new c33();
        ColorDrawable colorDrawable = new ColorDrawable();
        // The cover offset animates from 0 to minus the parallax-movement dimension; a movement of
        // 80 px moves it over 0 to -80.
        u27.b objectAnimatorValue = new u27.b(animationTarget, PropertyValuesHolder.ofInt(c33.d, 0, -resolveParallaxDimensions));
        // After the first successful setUp the background already exists, so later calls return
        // here and the objects built above are dropped.
        if (this.background != null) {
            return;
        }
        Bitmap bitmap = this.coverBitmap;
        if (null != bitmap) {
            animationTarget.a(bitmap);
        }
        Context context = detailsSupportFragment.getContext();
        m72 parallax = detailsSupportFragment.t();
        n72 backgroundDrawable = new n72();
        backgroundDrawable.b = false;
        backgroundDrawable.a = new ha1.b();
        // A newly created ColorDrawable reports color 0, so here the color is always resolved: the
        // theme's defaultBrandColorDark if set, or else lb_default_brand_color_dark.
        if (colorDrawable.getColor() == 0) {
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.defaultBrandColorDark, typedValue, true)) {
                colorDrawable.setColor(context.getResources().getColor(typedValue.resourceId));
            } else {
                colorDrawable.setColor(context.getResources().getColor(R.color.lb_default_brand_color_dark));
            }
        }
        // Layer order matters: the cover target becomes child 0 and the color drawable child 1,
        // matching the b(0) and b(1) lookups below.
        backgroundDrawable.a(animationTarget);
        backgroundDrawable.a(colorDrawable);
        s27.e[] coverMarkers = new s27.e[2];
        s27.e[] alignMarkers = new s27.e[2];
        s27.c rowTop = parallax.j;
        s27.c rowBottom = parallax.k;
        int actionsAlignPosition = context.getResources().getDimensionPixelSize(R.dimen.lb_details_v2_align_pos_for_actions);
        int descriptionAlignPosition = context.getResources().getDimensionPixelSize(R.dimen.lb_details_v2_align_pos_for_description);
        // The two align markers, taken from rowTop at the actions and description positions, bound
        // the effect that drives the cover offset animator.
        alignMarkers[0] = rowTop.a(actionsAlignPosition);
        alignMarkers[1] = rowTop.a(descriptionAlignPosition);
        parallax.a(alignMarkers).d.add(objectAnimatorValue);
        // A second effect, bounded by rowBottom's c() and d() markers, drives property e of layer
        // 1, the color layer.
        t27 colorEffect = parallax.a(rowBottom.c(), rowBottom.d());
        ha1.a colorChild = backgroundDrawable.b(1);
        Property colorProperty = ((ha1.a) null).e;
        ArrayList colorTargets = colorEffect.d;
        u27.a colorTarget = new u27.a<>();
        colorTarget.a = colorChild;
        colorTarget.b = colorProperty;
        colorTargets.add(colorTarget);
        // A third effect, bounded by rowTop's c() and d() markers, drives property f of layer 0,
        // the cover layer.
        coverMarkers[0] = rowTop.c();
        coverMarkers[1] = rowTop.d();
        t27 coverEffect = parallax.a(coverMarkers);
        ha1.a coverChild = backgroundDrawable.b(0);
        Property coverProperty = ((ha1.a) null).f;
        ArrayList coverTargets = coverEffect.d;
        u27.a coverTarget = new u27.a<>();
        coverTarget.a = coverChild;
        coverTarget.b = coverProperty;
        coverTargets.add(coverTarget);
        this.background = backgroundDrawable;
        // The view is set only if the fragment already has one in aq; storing the drawable in ar
        // as well lets the fragment reach it when its view is not there yet.
        View view = detailsSupportFragment.aq;
        if (view != null) {
            view.setBackground(backgroundDrawable);
        }
        detailsSupportFragment.ar = backgroundDrawable;
        m72 currentParallax = detailsSupportFragment.t();
        Drawable coverDrawable = this.background.b(0).b;
        // The helper takes the fragment's current parallax and the cover drawable held by layer 0.
        this.parallaxHelper = new d62(currentParallax, coverDrawable);
    }

}
