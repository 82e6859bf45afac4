/*
 * Routes editor actions from a text field to one of two fragments. The id given at construction
 * picks which one, and the host is cast to the fragment type that id implies.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment;
import com.quadevex.ps.ui.search.SearchFragment;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener
{
   public final int id;
   public final androidx.fragment.app.Fragment host;

   @Override
   public final boolean onEditorAction (TextView textView, int actionId, KeyEvent keyEvent)
   {
      switch (id)
      {
         case 0:
         {
            MobileLinkFilteringFragment fragment = (MobileLinkFilteringFragment) host;
            // Action id 6 is EditorInfo.IME_ACTION_DONE, and returning true marks the event as
            // consumed.
            if (actionId == 6)
            {
               fragment.addExclusionPhrase();
               return true;
            }
            return false;
         }
         default:
         {
            SearchFragment fragment2 = (SearchFragment) host;
            // Action id 3 is EditorInfo.IME_ACTION_SEARCH; any other action is left to default
            // handling.
            if (actionId == 3)
            {
               fragment2.performSearch();
               return true;
            }
            return false;
         }
      }
   }

   public EditorActionDispatcher (androidx.fragment.app.Fragment host, int id)
   {
      this.id = id;
      this.host = host;
   }
}
