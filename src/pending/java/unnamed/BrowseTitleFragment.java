/*
 * Manages a title view inside a Fragment. inflateTitleView inflates a theme-chosen or default
 * layout into a parent and passes the title group to setTitleView. setTitleView pulls the p0
 * adapter out of that view and builds an m0 helper when a root view exists. titleShown is the
 * shared visibility flag: setTitleShown forwards changes to the helper, onSaveInstanceState stores
 * it, and onViewCreated restores it before rebuilding the helper. Lifecycle callbacks call the
 * adapter's b with true on start and resume and with false on pause, and onDestroyView drops every
 * view reference.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.m0;
import androidx.leanback.widget.p0;

import com.quadevex.ps.R;

@Deprecated
public class BrowseTitleFragment extends Fragment {
   /**
    * Read only inside setTitleView, so changing it after a title view is set does not reach the
    * adapter.
    */
   public String title;
   public View titleView;
   public p0 titleViewAdapter;
   public m0 titleHelper;
   public boolean titleShown = true;

   public final void inflateTitleView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      TypedValue typedValue = new TypedValue();
      int layoutId;
      // The theme attribute wins when it resolves; with a null parent the default layout is used.
      if (parent != null && parent.getContext().getTheme().resolveAttribute(R.attr.browseTitleViewLayout, typedValue, true)) {
         layoutId = typedValue.resourceId;
      } else {
         layoutId = R.layout.lb_browse_title;
      }

      View view = inflater.inflate(layoutId, parent, false);

      if (view != null) {
         parent.addView(view);
         setTitleView(view.findViewById(R.id.browse_title_group));
      } else {
         this.setTitleView((View)null);
      }
   }

   public final void setTitleView(View view) {
      this.titleView = view;
      if (view == null) {
         this.titleViewAdapter = null;
         this.titleHelper = null;
      } else {
         // The found view must implement p0.a or this cast throws ClassCastException; a null from
         // findViewById takes the null branch instead.
         this.titleViewAdapter = ((p0.a)view).getTitleViewAdapter();
         this.titleViewAdapter.f(this.title);
         this.titleViewAdapter.c();
         // With no root view yet, titleHelper stays null until onViewCreated creates it.
         if (this.getView() instanceof ViewGroup) {
            ViewGroup root = (ViewGroup)this.getView();
            this.titleHelper = new m0(this.titleView, root);
         }
      }

   }

   public final void setTitleShown(boolean shown) {
      if (shown != this.titleShown) {
         this.titleShown = shown;
         m0 helper = this.titleHelper;
         if (helper != null) {
            helper.a(shown);
         }
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.titleHelper = null;
      this.titleView = null;
      this.titleViewAdapter = null;
   }

   /**
    * The adapter gets false before the superclass pause runs, mirroring onResume, which passes
    * true after the superclass call.
    */
   @Override
   public final void onPause() {
      p0 adapter = this.titleViewAdapter;
      if (adapter != null) {
         adapter.b(false);
      }

      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      p0 adapter = this.titleViewAdapter;
      if (adapter != null) {
         adapter.b(true);
      }

   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putBoolean("titleShow", this.titleShown);
   }

   @Override
   public void onStart() {
      super.onStart();
      if (this.titleViewAdapter != null) {
         this.setTitleShown(this.titleShown);
         this.titleViewAdapter.b(true);
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The key must match the one written in onSaveInstanceState; a restored value overrides any
      // flag set before the view existed.
      if (savedInstanceState != null) {
         this.titleShown = savedInstanceState.getBoolean("titleShow");
      }

      View title = this.titleView;
      if (title != null && view instanceof ViewGroup) {
         this.titleHelper = new m0(title, (ViewGroup)view);
         this.titleHelper.a(this.titleShown);
      }

   }
}
