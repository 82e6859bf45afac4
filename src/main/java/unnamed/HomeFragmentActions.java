/*
 * Handles single-argument callbacks from the mobile home screen, with behaviour chosen by an index
 * fixed at construction. Depending on the index, it shows a short toast, opens a clicked item, or
 * builds a sort bottom sheet for a content row. Every branch returns the same UnitValue instance.
 * The sort sheet starts with a reset entry when the row has a custom sort, followed by one entry
 * per available option. Each entry is wired to a click listener that receives the row, the dialog
 * and the current sort state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quadevex.ps.R;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentActions implements Function1<Object, Object> {
	public final int index;
	public final MobileHomeFragment fragment;

	public HomeFragmentActions(MobileHomeFragment mobileHomeFragment, int index) {
		this.index = index;
		this.fragment = mobileHomeFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		UnitValue unitValue = UnitValue.INSTANCE;
		switch (index) {
			// Index 3 accepts a null message, in which case nothing is shown.
			case 3:
				String message = (String) obj;
				if (message != null) {
					Toast.makeText(this.fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
				}
				return unitValue;
			// Index 4 and the default branch both forward the item to onItemClicked, so every
			// index other than 3 and 6 opens the item.
			case 4:
				ContentItem item = (ContentItem) obj;
				Intrinsics.checkNotNullParameter(item, "item");
				this.fragment.onItemClicked(item);
				return unitValue;
			case 6:
				ContentRow row = (ContentRow) obj;
				Intrinsics.checkNotNullParameter(row, "row");
				String rowType = row.getRowType();
				List<SortCatalog.SortOption> sortOptions = SortCatalog.INSTANCE.getSortOptions(rowType);
				// Row types with no sort options open no sheet at all.
				if (!sortOptions.isEmpty()) {
					String sortBy = row.getSortBy();
					String sortHow = row.getSortHow();
					SortCatalog.ResolvedSort defaultSort = SortCatalog.INSTANCE.getDefaultSort(rowType);
					MobileHomeFragment homeFragment = this.fragment;
					BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(homeFragment.requireContext());
					View sheet = LayoutInflater.from(homeFragment.requireContext()).inflate(R.layout.bottom_sheet_sort, (ViewGroup) null);
					((TextView) sheet.findViewById(R.id.sort_sheet_title)).setText(homeFragment.getString(R.string.sort_dialog_title, row.getTitle()));
					ViewGroup container = (LinearLayout) sheet.findViewById(R.id.sort_options_container);
					// The reset entry appears only when the row has an explicit sortBy, and its
					// check mark is hidden.
					if (sortBy != null) {
						View resetView = LayoutInflater.from(homeFragment.requireContext()).inflate(R.layout.item_sort_option, container, false);
						TextView label = (TextView) resetView.findViewById(R.id.sort_option_label);
						ImageView check = (ImageView) resetView.findViewById(R.id.sort_option_check);
						label.setText(homeFragment.getString(R.string.sort_reset_default));
						check.setVisibility(View.GONE);
						resetView.setOnClickListener(new ClickHandler(row, homeFragment, bottomSheetDialog, 1));
						container.addView(resetView);
					}
					for (SortCatalog.SortOption sortOption : sortOptions) {
						// An option counts as current if it matches the row's sortBy, or, when no
						// sortBy is set, the default sort's field. For example, a null sortBy with
						// a default field of rating checks the rating option.
						boolean isCurrent = Intrinsics.areEqual(sortBy, sortOption.getSortBy()) || (sortBy == null && Intrinsics.areEqual(defaultSort != null ? defaultSort.getSortBy() : null, sortOption.getSortBy()));
						View optionView = LayoutInflater.from(homeFragment.requireContext()).inflate(R.layout.item_sort_option, container, false);
						TextView label = (TextView) optionView.findViewById(R.id.sort_option_label);
						ImageView check = (ImageView) optionView.findViewById(R.id.sort_option_check);
						String directionSuffix = "";
						// The direction suffix is shown only for an explicit sort. When sortHow is
						// null, the option's default direction decides, and any value other than
						// asc reads as descending.
						if (isCurrent && sortBy != null) {
							directionSuffix = "  (" + homeFragment.getString((sortHow == null ? sortOption.getDefaultDirection() : sortHow).equals("asc") ? R.string.sort_ascending : R.string.sort_descending) + ")";
						}
						label.setText(sortOption.getLabel() + directionSuffix);
						// The values 0 and 8 are View.VISIBLE and View.GONE.
						check.setVisibility(isCurrent ? 0 : 8);
						optionView.setOnClickListener(new SortOrderClickListener(row, isCurrent, sortBy, sortHow, sortOption, homeFragment, bottomSheetDialog, 0));
						container.addView(optionView);
					}
					bottomSheetDialog.setContentView(sheet);
					bottomSheetDialog.show();
				}
				return unitValue;
			default:
				ContentItem clickedItem = (ContentItem) obj;
				Intrinsics.checkNotNullParameter(clickedItem, "item");
				this.fragment.onItemClicked(clickedItem);
				return unitValue;
		}
	}
}
