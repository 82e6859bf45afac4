package unnamed;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * One listener object serves many fragment callbacks. The index given at construction picks the
 * branch in invoke, and every branch returns the unit value.
 */
public final class HomeFragmentActions implements Function1Type {
	public final int index;
	public final MobileHomeFragment fragment;

	public HomeFragmentActions(MobileHomeFragment mobileHomeFragment, int i) {
		this.index = i;
		this.fragment = mobileHomeFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		UnitValue unitValue = UnitValue.INSTANCE;
		switch (index) {
			case 0:
				ContentItem item = (ContentItem) obj;
				Intrinsics.checkNotNullParameter(item, "item");
				// Only TV shows start enrichment; any other item type is ignored. The work is
				// started against the view lifecycle owner, not the fragment itself.
				if (item.getItemType() == ContentItem.ItemType.TV_SHOW) {
					MobileHomeFragment mobileHomeFragment = this.fragment;
					LifecycleHost viewLifecycleOwner = mobileHomeFragment.getViewLifecycleOwner();
					Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
					CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(viewLifecycleOwner), null, null, new TvShowEnrichment(item, mobileHomeFragment, null), 3);
				}
				return unitValue;
			case 1:
				ContentItem enriched = (ContentItem) obj;
				Intrinsics.checkNotNullParameter(enriched, "enriched");
				MobileHomeFragment mobileHomeFragment2 = this.fragment;
				HeroCarouselAdapter heroCarouselAdapter = mobileHomeFragment2.heroCarouselAdapter;
				// An adapter that was never set up throws here rather than silently skipping the
				// update.
				if (heroCarouselAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("heroCarouselAdapter");
					throw null;
				}
				HeroCardAdapter heroCardAdapter = heroCarouselAdapter.innerAdapter;
				heroCardAdapter.getClass();
				ArrayList arrayList = heroCardAdapter.items;
				// This is a linear search for the first hero card with the same TMDB id. i ends at
				// -1 when nothing matches.
				Iterator iterator = arrayList.iterator();
				int i = 0;
				while (true) {
					if (!iterator.hasNext()) {
						i = -1;
						break;
					}
					ContentItem contentItem = (ContentItem) iterator.next();
					// Ids of zero or below never match, so cards without a real id are never
					// replaced.
					if (contentItem.getTmdbId() == enriched.getTmdbId() && contentItem.getTmdbId() > 0) {
						break;
					}
					i++;
				}
				// The card is replaced and rebound only when it was found and its content actually
				// differs, which avoids a redundant redraw.
				if (i >= 0 && !Intrinsics.areEqual(arrayList.get(i), enriched)) {
					arrayList.set(i, enriched);
					heroCardAdapter.notifyItemChanged(i);
				}
				return unitValue;
			case 2:
				// Only true stops the refresh spinner; false leaves it alone. The binding must be
				// present, or checkNotNull throws.
				if (((Boolean) obj).booleanValue()) {
					MobileHomeFragment mobileHomeFragment3 = this.fragment;
					LayoutViews layoutViews = mobileHomeFragment3.binding;
					Intrinsics.checkNotNull(layoutViews);
					layoutViews.swipeRefresh.setRefreshing(false);
				}
				return unitValue;
			case 3:
				String str = (String) obj;
				// A null message shows no toast. Duration 0 is the short toast length.
				if (str != null) {
					Toast.makeText(this.fragment.requireContext(), str, 0).show();
				}
				return unitValue;
			case 4:
				ContentItem item2 = (ContentItem) obj;
				Intrinsics.checkNotNullParameter(item2, "item");
				this.fragment.onItemClicked(item2);
				return unitValue;
			case 5:
				int intValue = ((Integer) obj).intValue();
				this.fragment.getHomeViewModel().selectRow(intValue);
				return unitValue;
			case 6:
				ContentRow row = (ContentRow) obj;
				Intrinsics.checkNotNullParameter(row, "row");
				List<SortCatalog.SortOption> list = SortCatalog.DEFAULT_SORTS;
				String str2 = row.rowType;
				List<SortCatalog.SortOption> sortOptions = SortCatalog.getSortOptions(str2);
				// Row types with no sort options get no dialog at all.
				if (!sortOptions.isEmpty()) {
					String str3 = row.sortBy;
					String str4 = row.sortHow;
					SortCatalog.ResolvedSort defaultSort = SortCatalog.getDefaultSort(str2);
					MobileHomeFragment mobileHomeFragment4 = this.fragment;
					BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mobileHomeFragment4.requireContext());
					View inflate = LayoutInflater.from(mobileHomeFragment4.requireContext()).inflate(R.layout.bottom_sheet_sort, (ViewGroup) null);
					((TextView) inflate.findViewById(R.id.sort_sheet_title)).setText(mobileHomeFragment4.getString(R.string.sort_dialog_title, row.title));
					ViewGroup viewGroup = (LinearLayout) inflate.findViewById(R.id.sort_options_container);
					// A reset-to-default entry appears only while the row has a custom sortBy. It
					// has no check mark, since 8 means GONE.
					if (str3 != null) {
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
						boolean z = Intrinsics.areEqual(str3, sortOption.sortBy) || (str3 == null && Intrinsics.areEqual(defaultSort != null ? defaultSort.sortBy : null, sortOption.sortBy));
						View inflate3 = LayoutInflater.from(mobileHomeFragment4.requireContext()).inflate(R.layout.item_sort_option, viewGroup, false);
						TextView textView2 = (TextView) inflate3.findViewById(R.id.sort_option_label);
						ImageView imageView2 = (ImageView) inflate3.findViewById(R.id.sort_option_check);
						String str5 = "";
						// The direction suffix is shown only for an explicitly chosen sort. A null
						// sortHow falls back to the option's default direction, and any value
						// other than "asc" reads as descending.
						if (z && str3 != null) {
							str5 = "  (" + mobileHomeFragment4.getString((str4 == null ? sortOption.defaultDirection : str4).equals("asc") ? R.string.sort_ascending : R.string.sort_descending) + ")";
						}
						textView2.setText(sortOption.label + str5);
						imageView2.setVisibility(z ? 0 : 8);
						inflate3.setOnClickListener(new SortOrderClickListener(row, z, str3, str4, sortOption, mobileHomeFragment4, bottomSheetDialog, 0));
						viewGroup.addView(inflate3);
					}
					bottomSheetDialog.setContentView(inflate);
					bottomSheetDialog.show();
				}
				return unitValue;
			case 7:
				ContentItem item3 = (ContentItem) obj;
				Intrinsics.checkNotNullParameter(item3, "item");
				this.fragment.onItemClicked(item3);
				return unitValue;
			case 8:
				ContentItem item4 = (ContentItem) obj;
				Intrinsics.checkNotNullParameter(item4, "item");
				MobileHomeFragment mobileHomeFragment5 = this.fragment;
				Context requireContext = mobileHomeFragment5.requireContext();
				Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
				ItemOpener.open(requireContext, item4, androidx.navigation.fragment.d.a(mobileHomeFragment5));
				return unitValue;
			case 9:
				List list2 = (List) obj;
				MobileHomeFragment mobileHomeFragment6 = this.fragment;
				androidx.recyclerview.widget.af afVar = mobileHomeFragment6.contentRowAdapter;
				if (afVar == null) {
					Intrinsics.throwUninitializedPropertyAccessException("contentRowAdapter");
					throw null;
				}
				// The row adapter gets the list before the hero carousel is rebuilt from the same
				// list. A null list fails at the check that follows.
				afVar.e(list2);
				Intrinsics.checkNotNull(list2);
				mobileHomeFragment6.updateHeroCarousel(list2);
				return unitValue;
			case 10:
				RowAppendEvent rowAppendEvent = (RowAppendEvent) obj;
				// A null event or an empty batch does nothing. The row adapter must still be
				// initialized even though only the recycler is touched.
				if (rowAppendEvent != null) {
					List newItems = rowAppendEvent.newItems;
					if (!((Collection) newItems).isEmpty()) {
						MobileHomeFragment mobileHomeFragment7 = this.fragment;
						if (mobileHomeFragment7.contentRowAdapter == null) {
							Intrinsics.throwUninitializedPropertyAccessException("contentRowAdapter");
							throw null;
						}
						LayoutViews layoutViews2 = mobileHomeFragment7.binding;
						Intrinsics.checkNotNull(layoutViews2);
						CollectionHolder.appendRow(layoutViews2.contentRecycler, rowAppendEvent.rowIndex, newItems);
					}
				}
				return unitValue;
			case 11:
				if (((Boolean) obj).booleanValue()) {
					MobileHomeFragment mobileHomeFragment8 = this.fragment;
					LayoutViews layoutViews3 = mobileHomeFragment8.binding;
					// The scroll is posted so it runs after pending layout. A destroyed view (null
					// binding) is skipped without error.
					if (layoutViews3 != null) {
						layoutViews3.contentRecycler.post(new ScrollToTopRunnable(mobileHomeFragment8, 0));
					}
				}
				return unitValue;
			case 12:
				if (((Boolean) obj).booleanValue()) {
					MobileHomeFragment mobileHomeFragment9 = this.fragment;
					LayoutViews layoutViews4 = mobileHomeFragment9.binding;
					if (layoutViews4 != null) {
						layoutViews4.contentRecycler.post(new ScrollToTopRunnable(mobileHomeFragment9, 1));
					}
				}
				return unitValue;
			default:
				// Pull-to-refresh is disabled while loading so a second refresh cannot start on
				// top of the first. A null Boolean throws on unboxing.
				Boolean isLoading = (Boolean) obj;
				MobileHomeFragment mobileHomeFragment10 = this.fragment;
				LayoutViews layoutViews5 = mobileHomeFragment10.binding;
				Intrinsics.checkNotNull(layoutViews5);
				layoutViews5.progressIndicator.setVisibility(isLoading.booleanValue() ? 0 : 8);
				LayoutViews layoutViews6 = mobileHomeFragment10.binding;
				Intrinsics.checkNotNull(layoutViews6);
				layoutViews6.swipeRefresh.setEnabled(!isLoading.booleanValue());
				return unitValue;
		}
	}
}
