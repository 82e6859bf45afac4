/*
 * Holds the views of a card item: a MaterialCardView root plus an image, a subtitle and a title,
 * all passed in through the constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final ImageView image;

    public final TextView subtitle;

    public final TextView title;

    public CardItemBinding(MaterialCardView rootView, ImageView image, TextView subtitle,
            TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

}
