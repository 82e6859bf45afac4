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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class for several movie-screen events; kind picks the branch, and every branch
 * returns Unit.
 */
public final class MoviesFragmentAction implements SingleArgFunction {
   public final int kind;
   public final MobileMoviesFragment fragment;

   public MoviesFragmentAction(MobileMoviesFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(kind) {
      case 0:
         // Kind 0: value must be a non-null Boolean; only true stops the refresh spinner, false
         // leaves it as is.
         if ((Boolean) value) {
            MoviesFragmentBinding binding = fragment.binding;
            binding.swipeRefresh.setRefreshing(false);
         }

         return UnitValue.INSTANCE;
      case 1: {
         String message = (String) value;
         // Kind 1: a null message shows no toast.
         if (message != null) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
         }

         return UnitValue.INSTANCE;
      }
      case 2: {
         ContentItem item = (ContentItem) value;
         Context context = fragment.requireContext();
         ContentNavigator.openWithResume(context, item, androidx.navigation.fragment.d.a(fragment));
         return UnitValue.INSTANCE;
      }
      case 3: {
         // Kind 3: value must be a non-null Integer, since unboxing null throws.
         int position = (Integer) value;
         fragment.getViewModel().selectPosition(position);
         return UnitValue.INSTANCE;
      }
      case 4: {
         ContentRow row = (ContentRow) value;
         List options = SortCatalog.getSortOptions(row.rowType);
         // Kind 4: a row type with no sort options opens no sheet at all.
         if (!options.isEmpty()) {
            String sortBy = row.sortBy;
            String sortHow = row.sortHow;
            SortCatalog.ResolvedSort defaultSort = SortCatalog.getDefaultSort(row.rowType);
            Fragment host = fragment;
            BottomSheetDialog dialog = new BottomSheetDialog(host.requireContext());
            View sheet = LayoutInflater.from(host.requireContext()).inflate(com.quadevex.ps.R.layout.bottom_sheet_sort, null);
            ((TextView) sheet.findViewById(com.quadevex.ps.R.id.sort_sheet_title))
                  .setText(host.getString(com.quadevex.ps.R.string.sort_dialog_title, row.title));
            ViewGroup container = (LinearLayout) sheet.findViewById(com.quadevex.ps.R.id.sort_options_container);
            // The reset entry is offered only when the row has an explicit sort.
            if (sortBy != null) {
               // Entry that resets the row to its default sort
               View resetView = LayoutInflater.from(host.requireContext()).inflate(com.quadevex.ps.R.layout.item_sort_option, container, false);
               TextView label = (TextView) resetView.findViewById(com.quadevex.ps.R.id.sort_option_label);
               ImageView check = (ImageView) resetView.findViewById(com.quadevex.ps.R.id.sort_option_check);
               label.setText(host.getString(com.quadevex.ps.R.string.sort_reset_default));
               // 8 is View.GONE, so the reset entry never shows a check mark.
               check.setVisibility(8);
               resetView.setOnClickListener(new ClickHandler(row, host, dialog, 2));
               container.addView(resetView);
            }

            for (SortCatalog.SortOption opt : (List<SortCatalog.SortOption>) options) {
               // Without an explicit sort, the row's default sort is shown as selected
               boolean selected = Intrinsics.areEqual(sortBy, opt.sortBy) || sortBy == null && Intrinsics.areEqual(defaultSort != null ? defaultSort.sortBy : null, opt.sortBy);
               View optionView = LayoutInflater.from(host.requireContext()).inflate(com.quadevex.ps.R.layout.item_sort_option, container, false);
               TextView label = (TextView) optionView.findViewById(com.quadevex.ps.R.id.sort_option_label);
               ImageView check = (ImageView) optionView.findViewById(com.quadevex.ps.R.id.sort_option_check);
               String shortLabel;
               // Direction is shown only for an explicit selection; a null sortHow falls back to
               // the option's default, e.g. default "asc" shows ascending.
               if (selected && sortBy != null) {
                  int directionRes;
                  // Any direction other than "asc" is shown as descending.
                  if ((sortHow == null ? opt.defaultDirection : sortHow).equals("asc")) {
                     directionRes = com.quadevex.ps.R.string.sort_ascending;
                  } else {
                     directionRes = com.quadevex.ps.R.string.sort_descending;
                  }

                  shortLabel = StringBuilders.concat("  (", host.getString(directionRes), ")");
               } else {
                  shortLabel = "";
               }

               label.setText(opt.label + shortLabel);
               // 0 is View.VISIBLE and 8 is View.GONE.
               check.setVisibility(selected ? 0 : 8);
               optionView.setOnClickListener(new SortOrderClickListener(row, selected, sortBy, sortHow, opt, host, dialog, 1));
               container.addView(optionView);
            }

            dialog.setContentView(sheet);
            dialog.show();
         }

         return UnitValue.INSTANCE;
      }
      case 5: {
         List rows = (List) value;
         androidx.recyclerview.widget.af adapter = fragment.contentRowAdapter;
         // Kind 5: passes the rows to the adapter, which must already be set or this throws.
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentRowAdapter");
            throw null;
         }

         adapter.e(rows);
         return UnitValue.INSTANCE;
      }
      default: {
         RowAppendEvent event = (RowAppendEvent) value;
         // Default kind: a null event or an empty item list changes nothing.
         if (event != null) {
            List newItems = event.newItems;
            if (!newItems.isEmpty()) {
               // The adapter must exist even though items are appended through the rows view.
               if (fragment.contentRowAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("contentRowAdapter");
                  throw null;
               }

               MoviesFragmentBinding binding = fragment.binding;
               ContentRows.appendItems(binding.rowsView, event.rowIndex, newItems);
            }
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
