/*
 * Runs one of three actions on the value it is invoked with, chosen by kind, and always returns
 * UnitValue.INSTANCE. Kind 1 shows a string as a short toast. Kind 2 opens a ContentItem with
 * resume through the fragment's nav controller. Any other kind opens a bottom sheet of sort
 * options for a ContentRow. The sheet lists an optional reset entry plus one entry per option,
 * marks the selected one, and gives each entry a click listener that holds the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MoviesFragmentAction implements Function1<Object, Object> {
   /**
    * Every value other than 1 and 2 reaches the sort sheet branch.
    */
   public final int kind;
   /** The movies or the TV shows screen; the sort sheet saves through the matching listener kinds. */
   public final Fragment fragment;

   public MoviesFragmentAction(Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(kind) {
      case 1: {
         String message = (String) value;
         // A null message is skipped, so no toast appears for it.
         if (message != null) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
         }

         return UnitValue.INSTANCE;
      }
      case 2: {
         ContentItem item = (ContentItem) value;
         Context context = fragment.requireContext();
         ContentNavigator.INSTANCE.openWithResume(context, item, NavHostFragment.findNavController(fragment));
         return UnitValue.INSTANCE;
      }
      default: {
         ContentRow row = (ContentRow) value;
         List options = SortCatalog.INSTANCE.getSortOptions(row.getRowType());
         // Picks the listener kinds: the reset entry uses 3 on the TV shows screen and 2
         // otherwise, and each option uses 2 and 1.
         boolean shows = fragment instanceof MobileTvShowsFragment;
         // A row type without sort options opens no sheet at all.
         if (!options.isEmpty()) {
            String sortBy = row.getSortBy();
            String sortHow = row.getSortHow();
            SortCatalog.ResolvedSort defaultSort = SortCatalog.INSTANCE.getDefaultSort(row.getRowType());
            Fragment host = fragment;
            BottomSheetDialog dialog = new BottomSheetDialog(host.requireContext());
            // Inflated with no parent because it becomes the dialog's whole content view.
            View sheet = LayoutInflater.from(host.requireContext()).inflate(com.quadevex.ps.R.layout.bottom_sheet_sort, null);
            ((TextView) sheet.findViewById(com.quadevex.ps.R.id.sort_sheet_title))
                  .setText(host.getString(com.quadevex.ps.R.string.sort_dialog_title, row.getTitle()));
            ViewGroup container = (LinearLayout) sheet.findViewById(com.quadevex.ps.R.id.sort_options_container);
            // The reset entry appears only when the row has an explicit sortBy; a row on its
            // default has nothing to reset.
            if (sortBy != null) {
               // Entry that resets the row to its default sort
               View resetView = LayoutInflater.from(host.requireContext()).inflate(com.quadevex.ps.R.layout.item_sort_option, container, false);
               TextView label = (TextView) resetView.findViewById(com.quadevex.ps.R.id.sort_option_label);
               ImageView check = (ImageView) resetView.findViewById(com.quadevex.ps.R.id.sort_option_check);
               label.setText(host.getString(com.quadevex.ps.R.string.sort_reset_default));
               // The reset entry never shows a check mark.
               check.setVisibility(View.GONE);
               resetView.setOnClickListener(new ClickHandler(row, host, dialog, shows ? 3 : 2));
               container.addView(resetView);
            }

            for (SortCatalog.SortOption opt : (List<SortCatalog.SortOption>) options) {
               // Without an explicit sort, the row's default sort is shown as selected
               boolean selected = Intrinsics.areEqual(sortBy, opt.getSortBy()) || sortBy == null && Intrinsics.areEqual(defaultSort != null ? defaultSort.getSortBy() : null, opt.getSortBy());
               View optionView = LayoutInflater.from(host.requireContext()).inflate(com.quadevex.ps.R.layout.item_sort_option, container, false);
               TextView label = (TextView) optionView.findViewById(com.quadevex.ps.R.id.sort_option_label);
               ImageView check = (ImageView) optionView.findViewById(com.quadevex.ps.R.id.sort_option_check);
               String shortLabel;
               // Only an explicit selection gets a direction suffix; an option selected by default
               // shows its bare label.
               if (selected && sortBy != null) {
                  int directionRes;
                  // A null sortHow falls back to the option's default direction, and any value
                  // other than "asc" reads as descending.
                  if ((sortHow == null ? opt.getDefaultDirection() : sortHow).equals("asc")) {
                     directionRes = com.quadevex.ps.R.string.sort_ascending;
                  } else {
                     directionRes = com.quadevex.ps.R.string.sort_descending;
                  }

                  shortLabel = "  (" + host.getString(directionRes) + ")";
               } else {
                  shortLabel = "";
               }

               label.setText(opt.getLabel() + shortLabel);
               // 0 and 8 are View.VISIBLE and View.GONE.
               check.setVisibility(selected ? 0 : 8);
               optionView.setOnClickListener(new SortOrderClickListener(row, selected, sortBy, sortHow, opt, host, dialog, shows ? 2 : 1));
               container.addView(optionView);
            }

            // The content view is set only after every entry has been added.
            dialog.setContentView(sheet);
            dialog.show();
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
