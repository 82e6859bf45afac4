/*
 * Fades and slides the adapter's first item into place on each animation frame. The animated value
 * becomes the item's alpha, and the vertical offset shrinks as the value nears 1. For example, a
 * value of 0.25 with a distance of 100 gives alpha 0.25 and an offset of 75. Nothing happens while
 * the recycler view, the holder at position 0, or its view is absent.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FirstItemFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final ListEntranceAnimation owner;

    public FirstItemFadeListener(ListEntranceAnimation owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ListEntranceAnimation owner = this.owner;

        if (owner.getRecyclerView() != null) {
            RecyclerView.ViewHolder viewHolder = owner.getRecyclerView().findViewHolderForAdapterPosition(0);
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    float value = (Float) animation.getAnimatedValue();
                    itemView.setAlpha(value);
                    itemView.setTranslationY(owner.translationDistance * (1f - value));
                }
            }
        }
    }
}
