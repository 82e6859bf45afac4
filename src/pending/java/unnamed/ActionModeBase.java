/*
 * Abstract action-mode contract. Subclasses supply the title, subtitle, custom view, menu and menu
 * inflater, and can finish or invalidate the mode. Callback receives create, item-click and
 * destroy events. tag is free storage for callers.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
   public Object tag;
   public boolean titleOptionalHint;

   public abstract void finish();

   public abstract View getCustomView();

   public abstract androidx.appcompat.view.menu.g getMenu();

   public abstract MenuInflater getMenuInflater();

   public abstract CharSequence getSubtitle();

   public abstract CharSequence getTitle();

   public abstract void invalidate();

   /**
    * Returns false unless a subclass overrides it; the stored hint is not consulted here.
    */
   public boolean isTitleOptional() {
      return false;
   }

   public abstract void setCustomView(View view);

   public abstract void setSubtitle(CharSequence subtitle);

   public abstract void setSubtitleRes(int resId);

   public abstract void setTitle(CharSequence title);

   public void setTitleOptionalHint(boolean titleOptionalHint) {
      this.titleOptionalHint = titleOptionalHint;
   }

   public abstract void setTitleRes(int resId);

   public interface Callback {
      boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

      void onDestroyActionMode(ActionModeBase mode);

      boolean onCreateActionMode(ActionModeBase mode, Menu menu);
   }
}
