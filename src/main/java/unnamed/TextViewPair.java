/*
 * LayoutBinding that holds a title TextView and a subtitle TextView, both fixed at construction.
 * The constructor takes the title view first.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewPair implements LayoutBinding {
    public final TextView subtitleView;
    public final TextView titleView;

    public TextViewPair(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
