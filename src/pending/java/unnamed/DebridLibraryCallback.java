/*
 * Routes one-argument callbacks into a DebridLibraryFragment, where the kind fixed at construction
 * picks the branch each invoke runs. Some kinds pass a clicked file or folder to the view model or
 * open the item action menu. Others apply an incoming value to the screen: the loading indicator,
 * root service tabs and sections, the switch to the folder adapter, folder contents, the
 * breadcrumb trail, a player launch or an error toast. The view model's folderStack decides
 * whether root or folder updates apply. The fragment's pendingFocus flag links the folder switch
 * (kind 3) to the root update (kind 2). Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.model.debrid.DebridFileItem;
import com.quadevex.ps.data.model.debrid.DebridServiceSection;
import com.quadevex.ps.ui.library.DebridLibraryFragment;
import com.quadevex.ps.ui.library.DebridLibraryFragment$createLibraryLayoutManager$1;
import com.quadevex.ps.ui.player.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance is bound to one fragment and one kind for its lifetime, since both fields are
 * final, so a different behaviour needs a new instance.
 */
public final class DebridLibraryCallback implements SingleArgFunction {
    /**
     * Branch selector: 0 to 11 have their own cases, and any other value falls through to the
     * default item-actions branch.
     */
    public final int kind;
    public final DebridLibraryFragment fragment;

    public DebridLibraryCallback(DebridLibraryFragment debridLibraryFragment, int i) {
        this.kind = i;
        this.fragment = debridLibraryFragment;
    }

    /**
     * The argument's type depends on the kind: a File for 0 and 10, a Boolean for 1, a List for 2,
     * 4 and 5, a Folder for 3, 6 and 11, a String for 7 and 8, and a DebridFileItem for 9 and the
     * default. A mismatched argument throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        DebridLibraryFragment debridLibraryFragment = this.fragment;
        switch(this.kind) {
            case 0:
                // Kind 0 forwards the file to the view model, and the non-null check throws if the
                // argument is null.
                Intrinsics.checkNotNullParameter((DebridFileItem.File)obj, "file");
                debridLibraryFragment.getViewModel().onFileSelected((DebridFileItem.File)obj);
                return UnitValue.INSTANCE;
            case 1:
                boolean visible = ((Boolean)obj).booleanValue();
                // An unset view field throws UninitializedPropertyAccessException through the
                // Kotlin intrinsic, and the same guard precedes every view field read below, so
                // these fields must be assigned before view-touching kinds run.
                View progressBar = debridLibraryFragment.loadingIndicator;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingIndicator");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so false removes the indicator from layout
                // instead of only hiding it.
                progressBar.setVisibility(visible ? 0 : 8);
                return UnitValue.INSTANCE;
            case 2:
                List list = (List)obj;
                // Root section updates apply only while no folder is open; with a non-empty
                // folderStack the list is ignored and nothing changes.
                if (debridLibraryFragment.getViewModel().folderStack.isEmpty()) {
                    // Clears the flag that kind 3 set when it switched to the folder adapter, and
                    // calls setupLibraryList once for that switch.
                    if (debridLibraryFragment.pendingFocus) {
                        debridLibraryFragment.pendingFocus = false;
                        debridLibraryFragment.setupLibraryList();
                    }
                    Intrinsics.checkNotNull(list);
                    Iterable<DebridServiceSection> iterable = (Iterable)list;
                    ArrayList<DebridServiceSection> visibleSections = new ArrayList<>();
                    // Keeps sections that have items or are still loading, and these become the
                    // fragment's sections, so an empty loading service stays listed while an empty
                    // idle one is dropped.
                    for (final DebridServiceSection section : iterable) {
                        if (!section.getItems().isEmpty() || section.isLoading()) {
                            visibleSections.add(section);
                        }
                    }
                    debridLibraryFragment.sections = visibleSections;
                    ArrayList<DebridServiceSection> sectionsWithItems = new ArrayList<>();
                    // Only sections with items count toward tabs. Example: A has 5 items, B is
                    // empty but loading and C is empty and idle. The visible list is then [A, B]
                    // and the tab sections are [A]. One tab section is below 2, so the tab row is
                    // hidden.
                    for (final DebridServiceSection section : visibleSections) {
                        if (!section.getItems().isEmpty()) {
                            sectionsWithItems.add(section);
                        }
                    }
                    if (sectionsWithItems.size() < 2) {
                        View tabsContainer = debridLibraryFragment.serviceTabsContainer;
                        if (tabsContainer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceTabsContainer");
                            throw null;
                        }
                        tabsContainer.setVisibility(8);
                    }
                    else {
                        View tabsContainer = debridLibraryFragment.serviceTabsContainer;
                        if (tabsContainer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceTabsContainer");
                            throw null;
                        }
                        tabsContainer.setVisibility(0);
                        ViewGroup tabs = debridLibraryFragment.serviceTabs;
                        if (tabs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceTabs");
                            throw null;
                        }
                        // Collects each current tab child's tag by index, storing null for a
                        // non-String tag so the positions stay aligned with the child order.
                        final IntRange range = MathUtil.until(0, tabs.getChildCount());
                        final ArrayList tabTags = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)range, 10));
                        final Iterator iterator = range.iterator();
                        while (((IntProgressionIterator)iterator).hasNext) {
                            final int nextInt = ((IntIterator)iterator).nextInt();
                            final ViewGroup currentTabs = debridLibraryFragment.serviceTabs;
                            String tagText = null;
                            if (currentTabs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("serviceTabs");
                                throw null;
                            }
                            final Object tag = currentTabs.getChildAt(nextInt).getTag();
                            if (tag instanceof String) {
                                tagText = (String)tag;
                            }
                            tabTags.add((Object)tagText);
                        }
                        final Collection collection = (Collection)CollectionsKt.am(null);
                        // Service names of the tab sections in order, compared against the
                        // collected tags after going through CollectionsKt.au with the collection
                        // from CollectionsKt.am.
                        final ArrayList serviceNames = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)sectionsWithItems, 10));
                        for (final DebridServiceSection section : sectionsWithItems) {
                            serviceNames.add((Object)section.getServiceName());
                        }
                        // Rebuild the tabs only when the service list changed
                        if ((tabTags.equals(CollectionsKt.au(serviceNames, collection)))) {
                            // With the same names, only the selection state of the existing tabs
                            // is refreshed.
                            debridLibraryFragment.refreshTabStates();
                        }
                        else {
                            final ViewGroup tabGroup = debridLibraryFragment.serviceTabs;
                            if (tabGroup == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("serviceTabs");
                                throw null;
                            }
                            // Rebuilds from scratch, starting with an "All" tab that has a null
                            // service name and is selected when no service is selected, then one
                            // tab for each section with items.
                            tabGroup.removeAllViews();
                            final String allLabel = "All";
                            debridLibraryFragment.addServiceTab(allLabel, null, debridLibraryFragment.selectedService == null);
                            for (final DebridServiceSection section : sectionsWithItems) {
                                // The label is the display name plus the item count: a service
                                // shown as X with 12 items gives "X (12)". The tab is selected
                                // when its service name equals selectedService.
                                final String label = section.getServiceDisplayName() + " (" + section.getItems().size() + ")";
                                debridLibraryFragment.addServiceTab(label, section.getServiceName(), Intrinsics.areEqual((Object)debridLibraryFragment.selectedService, (Object)section.getServiceName()));
                            }
                        }
                    }
                    // Runs for both tab outcomes, so sections are refreshed on every root update
                    // even when the tabs are hidden.
                    debridLibraryFragment.refreshSections();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 3:
                // Kind 3 acts only on a non-null folder and only once until kind 2 clears
                // pendingFocus, so repeated folder values do not rebuild the layout manager and
                // adapter.
                if ((DebridFileItem.Folder)obj != null && !debridLibraryFragment.pendingFocus) {
                    debridLibraryFragment.pendingFocus = true;
                    final View container = debridLibraryFragment.serviceTabsContainer;
                    final String propertyName = "serviceTabsContainer";
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                    }
                    // Hides the service tabs while inside a folder. The list then gets a new
                    // layout manager built for the fragment and the folder adapter, and item
                    // decoration is refreshed last.
                    container.setVisibility(8);
                    debridLibraryFragment.requireContext();
                    final DebridLibraryFragment$createLibraryLayoutManager$1 layoutManager = new DebridLibraryFragment$createLibraryLayoutManager$1(debridLibraryFragment);
                    RecyclerView libraryContent = debridLibraryFragment.libraryContent;
                    if (libraryContent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("libraryContent");
                        throw null;
                    }
                    libraryContent.setLayoutManager(layoutManager);
                    libraryContent = debridLibraryFragment.libraryContent;
                    if (libraryContent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("libraryContent");
                        throw null;
                    }
                    FolderAdapter adapter = debridLibraryFragment.folderAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderAdapter");
                        throw null;
                    }
                    libraryContent.setAdapter(adapter);
                    debridLibraryFragment.refreshItemDecoration();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 4:
                final List folderItems = (List)obj;
                // Folder contents are submitted only while a folder is open, mirroring kind 2's
                // root check; at root the list is dropped.
                if (!debridLibraryFragment.getViewModel().folderStack.isEmpty()) {
                    final ListAdapter listAdapter = debridLibraryFragment.folderAdapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderAdapter");
                        throw null;
                    }
                    final List submitted = folderItems;
                    ((ListAdapter)listAdapter).submitList(submitted);
                }
                return UnitValue.INSTANCE;
            case 5:
                list = (List)obj;
                Intrinsics.checkNotNull(list);
                // A null list throws at the check above. A trail of zero or one entry is hidden.
                // Two or more entries are passed with " > " and LabelFormatter(15) to
                // CollectionsKt.ai and shown, and the TextView cast requires breadcrumbTrail to be
                // a TextView.
                if (list.size() <= 1) {
                    View errorLabel = debridLibraryFragment.breadcrumbTrail;
                    if (errorLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("breadcrumbTrail");
                        throw null;
                    }
                    errorLabel.setVisibility(8);
                }
                else {
                    final String trailText = CollectionsKt.ai((Iterable)list, " > ", null, null, new LabelFormatter(15), 30);
                    TextView breadcrumbTrail = (TextView)debridLibraryFragment.breadcrumbTrail;
                    if (breadcrumbTrail == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("breadcrumbTrail");
                        throw null;
                    }
                    breadcrumbTrail.setText((CharSequence)trailText);
                    View errorLabel = debridLibraryFragment.breadcrumbTrail;
                    if (errorLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("breadcrumbTrail");
                        throw null;
                    }
                    errorLabel.setVisibility(0);
                }
                return UnitValue.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((DebridFileItem.Folder)obj, "folder");
                debridLibraryFragment.getViewModel().onFolderSelected((DebridFileItem.Folder)obj);
                return UnitValue.INSTANCE;
            case 7:
                // A null URL is ignored. Otherwise the player starts with the URL and the current
                // folder's name, or "Debrid File" when there is no folder or no name.
                if ((String)obj != null) {
                    DebridFileItem.Folder folder = (DebridFileItem.Folder)debridLibraryFragment.getViewModel().currentFolder.getValue();
                    String name;
                    if (folder == null || (name = folder.getName()) == null) {
                        name = "Debrid File";
                    }
                    final long[] timeValues = VideoPlayerActivity.TIME_VALUES;
                    final Context requireContext = debridLibraryFragment.requireContext();
                    final String message = "requireContext(...)";
                    Intrinsics.checkNotNullExpressionValue((Object)requireContext, message);
                    VideoPlayerActivity.Companion.start(requireContext, (String)obj, name);
                    // Resetting playbackUrl to null means any later delivery of this field is null
                    // until a new URL is set, and null is skipped above.
                    debridLibraryFragment.getViewModel().playbackUrl.setValue(null);
                }
                return UnitValue.INSTANCE;
            case 8:
                if ((String)obj != null) {
                    // Shows a non-null message as a long toast (1 is Toast.LENGTH_LONG), then
                    // clears errorMessage so a later delivery is null and skipped.
                    Toast.makeText(debridLibraryFragment.requireContext(), (CharSequence)obj, 1).show();
                    debridLibraryFragment.getViewModel().errorMessage.setValue(null);
                }
                return UnitValue.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((DebridFileItem)obj, "item");
                debridLibraryFragment.showItemActions((DebridFileItem)obj);
                return UnitValue.INSTANCE;
            // Kinds 10, 11 and the default repeat kinds 0, 6 and 9, so any kind below 0 or above
            // 11 shows item actions.
            case 10:
                Intrinsics.checkNotNullParameter((DebridFileItem.File)obj, "file");
                debridLibraryFragment.getViewModel().onFileSelected((DebridFileItem.File)obj);
                return UnitValue.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((DebridFileItem.Folder)obj, "folder");
                debridLibraryFragment.getViewModel().onFolderSelected((DebridFileItem.Folder)obj);
                return UnitValue.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((DebridFileItem)obj, "item");
                debridLibraryFragment.showItemActions((DebridFileItem)obj);
                return UnitValue.INSTANCE;
        }
    }
}
