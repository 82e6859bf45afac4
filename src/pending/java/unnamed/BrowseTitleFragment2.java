/*
 * Fragment base that owns a browse title bar and keeps its visibility in step with the lifecycle
 * and saved state. inflateTitle calls setTitleView, which finds the view's TitleViewAdapter,
 * pushes the stored title, search orb colors and click listener into it, and builds an m0 over the
 * title view and the fragment's root view. titleShown is the shared state: it is saved under
 * "titleShow", restored in onViewCreated, and passed to the m0 there and in setTitleShown. Adapter
 * animation is enabled on start and resume and disabled on pause.
 */
package unnamed;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.SearchOrbView;
import androidx.leanback.widget.TitleViewAdapter;
import androidx.leanback.widget.m0;

import com.quadevex.ps.R;

public class BrowseTitleFragment2 extends Fragment {
    public boolean searchOrbShown;
    public CharSequence title;
    public TitleViewAdapter titleViewAdapter;
    public View titleView;
    public View.OnClickListener titleClickListener;
    public SearchOrbView.Colors searchOrbColors;
    public m0 titleAnimator;

    public boolean titleShown = true;

    /**
     * Null detaches the title and clears the adapter and m0; any other view must implement
     * TitleViewAdapter.Provider, or the cast throws ClassCastException.
     */
    public final void setTitleView(View view) {
        this.titleView = view;
        if (view == null) {
            this.titleViewAdapter = null;
            this.titleAnimator = null;
        } else {
            TitleViewAdapter.Provider provider = (TitleViewAdapter.Provider) view;
            this.titleViewAdapter = provider.getTitleViewAdapter();
            this.titleViewAdapter.setTitle(this.title);
            this.titleViewAdapter.c();
            // Search affordance colors are pushed only when the orb is flagged as shown; otherwise
            // the adapter keeps its own colors.
            if (this.searchOrbShown) {
                this.titleViewAdapter.setSearchAffordanceColors(this.searchOrbColors);
            }
            View.OnClickListener onClickListener = this.titleClickListener;
            if (onClickListener != null) {
                this.titleClickListener = onClickListener;
                TitleViewAdapter adapter = this.titleViewAdapter;
                if (adapter != null) {
                    adapter.setOnSearchClickedListener(onClickListener);
                }
            }
            // getView returns null until onCreateView has returned, so when this runs during
            // inflation no m0 is built here and onViewCreated builds it instead.
            if (this.getView() instanceof ViewGroup) {
            	ViewGroup view3 = (ViewGroup)this.getView();
                this.titleAnimator = new m0(view, view3);
            }
        }
    }

    /**
     * Uses the theme's browseTitleViewLayout when the container's theme resolves it, else the
     * stock lb_browse_title layout; the layout is inflated without attaching and then added by
     * hand, and its browse_title_group child becomes the title view.
     */
    public final void inflateTitle(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TypedValue value = new TypedValue();
        View titleLayout;
        if (viewGroup != null
                && viewGroup.getContext().getTheme().resolveAttribute(R.attr.browseTitleViewLayout, value, true)) {
            titleLayout = layoutInflater.inflate(value.resourceId, viewGroup, false);
        } else {
            titleLayout = layoutInflater.inflate(R.layout.lb_browse_title, viewGroup, false);
        }
        if (titleLayout != null) {
            viewGroup.addView(titleLayout);
            this.setTitleView(titleLayout.findViewById(R.id.browse_title_group));
            return;
        }
        this.setTitleView(null);
    }

    /**
     * Drops every reference into the destroyed view hierarchy; titleShown survives so a later view
     * starts in the same state.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.titleAnimator = null;
        this.titleView = null;
        this.titleViewAdapter = null;
    }

    @Override
    public final void onPause() {
        TitleViewAdapter titleViewAdapter = this.titleViewAdapter;
        if (titleViewAdapter != null) {
            titleViewAdapter.setAnimationEnabled(false);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        TitleViewAdapter titleViewAdapter = this.titleViewAdapter;
        if (titleViewAdapter != null) {
            titleViewAdapter.setAnimationEnabled(true);
        }
    }

    /**
     * Lets onViewCreated restore whether the title was visible after the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("titleShow", this.titleShown);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.titleViewAdapter != null) {
            this.setTitleShown(this.titleShown);
            // Animation is re-enabled only when an adapter exists, matching onResume.
            this.titleViewAdapter.setAnimationEnabled(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A null bundle means a first creation, so the default of true stands.
        if (bundle != null) {
            this.titleShown = bundle.getBoolean("titleShow");
        }
        View view2 = this.titleView;
        if (view2 != null) {
            if (view instanceof ViewGroup) {
                // Applies the restored state at once so the title starts in the matching position.
                this.titleAnimator = new m0(view2, (ViewGroup)view);
                this.titleAnimator.a(this.titleShown);
            }
        }
    }

    /**
     * Only a change of value reaches the m0; passing the current value does nothing.
     */
    public final void setTitleShown(boolean shown) {
        if (shown != this.titleShown) {
            this.titleShown = shown;
            m0 animator = this.titleAnimator;
            if (animator != null) {
                animator.a(this.titleShown);
            }
        }
    }

}
