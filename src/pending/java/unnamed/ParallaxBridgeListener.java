/*
 * Leanback listener that, when its d callback fires and the owner has a parallax presenter, sets
 * the lb_parallax_source tag on p of an inner holder of type ai.c to that presenter. It ignores
 * other holders and does nothing when there is no presenter.
 */
package unnamed;

import com.quadevex.ps.R;

class ParallaxBridgeListener extends androidx.leanback.widget.bi.b {
    public final DetailsFragment2 owner;

    @Override
    public final void d(androidx.leanback.widget.bi.d viewHolder) {
        DetailsOverviewRowsPresenter presenter = owner.parallaxSource;
        if (presenter != null) {
            androidx.leanback.widget.ci.a viewHolder2 = viewHolder.b;
            if (viewHolder2 instanceof androidx.leanback.widget.ai.c) {
                ((androidx.leanback.widget.ai.c) viewHolder2).p.setTag(R.id.lb_parallax_source, presenter);
            }
        }
    }

    public ParallaxBridgeListener(DetailsFragment2 owner) {
        this.owner = owner;
    }
}
