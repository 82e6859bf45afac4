/*
 * A Runnable that requests focus on the first child view currently attached to a RecyclerView.
 * Mode 0, mode 1 and any other value all end in that same request.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.ui.contextmenu.ContextMenuDialog;

public final class FocusFirstChildTask implements Runnable {
   public final int mode;
   public final RecyclerView recyclerView;

   public FocusFirstChildTask(RecyclerView recyclerView, int mode) {
      this.mode = mode;
      this.recyclerView = recyclerView;
   }

   @Override
   public final void run() {
      int value = this.mode;
      View firstChild;
      View menuFirstChild;
      RecyclerView list;
      switch(value) {
         case 0:
            list = this.recyclerView;
            value = ContextMenuDialog.defaultValue;
            // getChildAt(0) is the first attached child, which after scrolling need not be adapter
            // item 0. It is null when nothing is attached, as with an empty list, and then nothing
            // gets focus.
            menuFirstChild = list.getChildAt(0);
            if (menuFirstChild != null) {
               menuFirstChild.requestFocus();
            }
            break;
         case 1:
            list = this.recyclerView;
            firstChild = list.getChildAt(0);
            if (firstChild != null) {
               firstChild.requestFocus();
            }
            break;
         default:
            list = this.recyclerView;
            value = TraktListPicker.pickerValue;
            firstChild = list.getChildAt(0);
            if (firstChild != null) {
               firstChild.requestFocus();
            }
      }
   }
}
