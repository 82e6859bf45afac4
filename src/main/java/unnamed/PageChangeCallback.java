/*
 * ViewPager2 page-change listener whose scroll-state and page-selection callbacks each throw
 * NullPointerException when called.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

class PageChangeCallback
extends ViewPager2.OnPageChangeCallback {

    @Override
    public final void onPageScrollStateChanged(int state) {
        throw null;
    }

    @Override
    public final void onPageSelected(int position) {
        throw null;
    }
}
