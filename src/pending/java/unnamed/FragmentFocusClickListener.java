/*
 * Click listener for a header row that hides the browse host's side panel and moves focus to its
 * content fragment's view. It acts only when the owner's click handler is set, toggling is
 * enabled, the side panel is showing, no transition is running and the content fragment has a
 * view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

class FragmentFocusClickListener implements View.OnClickListener {
    public final HeaderItemBinder outer;
    public final androidx.leanback.widget.bi.d holder;

    public FragmentFocusClickListener(HeaderItemBinder outer, androidx.leanback.widget.bi.d holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        HeaderListPresenter.ItemClickHandler clickHandler = this.outer.owner.itemClickHandler;
        if (clickHandler != null) {
            androidx.leanback.widget.bi.d itemHolder = this.holder;
            androidx.leanback.widget.co.a viewHolder = (androidx.leanback.widget.co.a) itemHolder.b;
            Wrapper wrapper = (Wrapper) itemHolder.c;
            // The handler is cast to BrowseHostClickHandler, so any other implementation throws
            // ClassCastException here.
            BrowseHostFragment host = ((BrowseHostClickHandler) clickHandler).host;
            if (host.toggleEnabled && host.sideShown && host.activeTransition == null) {
                Fragment contentFragment = host.contentFragment;
                if (contentFragment != null && contentFragment.getView() != null) {
                    host.showSide(false);
                    host.contentFragment.getView().requestFocus();
                }
            }
        }
    }
}
