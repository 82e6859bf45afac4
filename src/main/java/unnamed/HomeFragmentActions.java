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

/**
 * One listener object serves many fragment callbacks. The index given at construction picks the
 * branch in invoke, and every branch returns the unit value.
 */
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
			case 3:
				String message = (String) obj;
				// A null message shows no toast. Duration 0 is the short toast length.
				if (message != null) {
					Toast.makeText(this.fragment.requireContext(), message, 0).show();
				}
				return unitValue;
			case 4:
				ContentItem item2 = (ContentItem) obj;
				Intrinsics.checkNotNullParameter(item2, "item");
				this.fragment.onItemClicked(item2);
				return unitValue;
			case 6:
				ContentRow row = (ContentRow) obj;
				Intrinsics.checkNotNullParameter(row, "row");
				String rowType = row.getRowType();
				List<SortCatalog.SortOption> sortOptions = SortCatalog.INSTANCE.getSortOptions(rowType);
				// Row types with no sort options get no dialog at all.
				if (!sortOptions.isEmpty()) {
					String sortBy = row.getSortBy();
					String sortHow = row.getSortHow();
					SortCatalog.ResolvedSort defaultSort = SortCatalog.INSTANCE.getDefaultSort(rowType);
					MobileHomeFragment mobileHomeFragment4 = this.fragment;
					BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mobileHomeFragment4.requireContext());
					View inflate = LayoutInflater.from(mobileHomeFragment4.requireContext()).inflate(R.layout.bottom_sheet_sort, (ViewGroup) null);
					((TextView) inflate.findViewById(R.id.sort_sheet_title)).setText(mobileHomeFragment4.getString(R.string.sort_dialog_title, row.getTitle()));
					ViewGroup viewGroup = (LinearLayout) inflate.findViewById(R.id.sort_options_container);
					// A reset-to-default entry appears only while the row has a custom sortBy. It
					// has no check mark, since 8 means GONE.
					if (sortBy != null) {
						View inflate2 = LayoutInflater.from(mobileHomeFragment4.requireContext()).inflate(R.layout.item_sort_option, viewGroup, false);
						TextView textView = (TextView) inflate2.findViewById(R.id.sort_option_label);
						ImageView imageView = (ImageView) inflate2.findViewById(R.id.sort_option_check);
						textView.setText(mobileHomeFragment4.getString(R.string.sort_reset_default));
						imageView.setVisibility(8);
						inflate2.setOnClickListener(new ClickHandler(row, mobileHomeFragment4, bottomSheetDialog, 1));
						viewGroup.addView(inflate2);
					}
					for (SortCatalog.SortOption sortOption : sortOptions) {
						// An option is checked when it equals the row's sortBy. With no custom
						// sort, it is checked when it equals the type's default sort, if one
						// exists.
						boolean isCurrent = Intrinsics.areEqual(sortBy, sortOption.getSortBy()) || (sortBy == null && Intrinsics.areEqual(defaultSort != null ? defaultSort.getSortBy() : null, sortOption.getSortBy()));
						View inflate3 = LayoutInflater.from(mobileHomeFragment4.requireContext()).inflate(R.layout.item_sort_option, viewGroup, false);
						TextView textView2 = (TextView) inflate3.findViewById(R.id.sort_option_label);
						ImageView imageView2 = (ImageView) inflate3.findViewById(R.id.sort_option_check);
						String directionSuffix = "";
						// The direction suffix is shown only for an explicitly chosen sort. A null
						// sortHow falls back to the option's default direction, and any value
						// other than "asc" reads as descending.
						if (isCurrent && sortBy != null) {
							directionSuffix = "  (" + mobileHomeFragment4.getString((sortHow == null ? sortOption.getDefaultDirection() : sortHow).equals("asc") ? R.string.sort_ascending : R.string.sort_descending) + ")";
						}
						textView2.setText(sortOption.getLabel() + directionSuffix);
						imageView2.setVisibility(isCurrent ? 0 : 8);
						inflate3.setOnClickListener(new SortOrderClickListener(row, isCurrent, sortBy, sortHow, sortOption, mobileHomeFragment4, bottomSheetDialog, 0));
						viewGroup.addView(inflate3);
					}
					bottomSheetDialog.setContentView(inflate);
					bottomSheetDialog.show();
				}
				return unitValue;
			default:
				ContentItem item3 = (ContentItem) obj;
				Intrinsics.checkNotNullParameter(item3, "item");
				this.fragment.onItemClicked(item3);
				return unitValue;
		}
	}
}
