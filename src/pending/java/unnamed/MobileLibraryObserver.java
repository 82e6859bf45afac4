/*
 * A single callback class that runs one of several reactions against a MobileLibraryFragment,
 * chosen by kind. Every branch returns UnitValue.INSTANCE. Kinds 0, 4, 5, 6, 7 and 8 react to
 * loading state, the section list, the current folder, folder contents, a URL to play and a toast
 * message. Kinds 1 to 3, and again 9, 10 and the default, forward file, folder and item clicks to
 * the view model or the fragment. The fragment's loaded flag is shared state: true means the
 * recycler is in its grid layout with the folder adapter, and false means the linear layout with
 * the section adapter. Kinds 4 and 5 flip it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.quadevex.ps.data.model.debrid.DebridFileItem;
import com.quadevex.ps.data.model.debrid.DebridServiceSection;
import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment;
import com.quadevex.ps.ui.player.VideoPlayerActivity;

import java.util.Iterator;
import java.util.List;

public final class MobileLibraryObserver implements SingleArgFunction {
    /**
     * Chooses the branch in invoke; 0 to 10 have their own cases, and any other value falls
     * through to the item-click default.
     */
    public final int kind;

    public MobileLibraryObserver(MobileLibraryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final MobileLibraryFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        MobileLibraryFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // True shows the loading view; false removes it from layout entirely.
                fragment.binding.loadingView.setVisibility((((Boolean) p0).booleanValue()) ? View.VISIBLE : View.GONE);
                return UnitValue.INSTANCE;
            }
                
            case 1: {
                // Selecting a file is delegated to the view model.
                DebridFileItem.File file = (DebridFileItem.File) p0;
                Intrinsics.g(file, "file");
                fragment.getViewModel().onFileSelected(file);
                return UnitValue.INSTANCE;
            }
                
            case 2: {
                // Opening a folder goes to the view model, which owns the folder stack.
                DebridFileItem.Folder folder = (DebridFileItem.Folder) p0;
                Intrinsics.g(folder, "folder");
                fragment.getViewModel().openFolder(folder);
                return UnitValue.INSTANCE;
            }
                
            case 3: {
                DebridFileItem item = (DebridFileItem) p0;
                Intrinsics.g(item, "item");
                fragment.onItemClick(item);
                return UnitValue.INSTANCE;
            }
                
            case 4: {
                List sections = (List) p0;
                // Section updates apply only at the root; while a folder is open, the whole list
                // is ignored, including the assignment to fragment.sections.
                if (fragment.getViewModel().folderStack.isEmpty()) {
                    // Coming back from the grid layout restores the linear list and the section
                    // adapter once, not on every update.
                    if (fragment.loaded) {
                        fragment.loaded = false;
                        FragmentMobileLibraryBinding fv = fragment.binding;
                        Intrinsics.d(fv);
                        RecyclerView recyclerView = fv.recyclerView;
                        
                        fragment.requireContext();
                        
                        recyclerView.setLayoutManager(new LinearLayoutManager());
                        DebridSectionAdapter sectionAdapter = fragment.sectionAdapter;
                        if (sectionAdapter == null) {
                            // The section adapter must exist before section data arrives;
                            // otherwise this branch throws.
                            Intrinsics.n("sectionAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(sectionAdapter);
                    }
                    fragment.sections = sections;

                    Intrinsics.d(sections);
                    Iterable items = (Iterable) sections;
                    java.util.ArrayList destination = new java.util.ArrayList();
                    // Keeps only sections with at least one item; for example, three services
                    // where one is empty leave two.
                    for (Object element : items) {
                        if (!((java.util.Collection)((DebridServiceSection)element).getItems()).isEmpty()) {
                            destination.add(element);
                        }
                    }
                    java.util.List nonEmpty = destination;
                    
                    // With fewer than two non-empty services there is nothing to filter between,
                    // so the chip row is hidden (8 is View.GONE, 0 below is View.VISIBLE).
                    if (nonEmpty.size() < 2) {
                        FragmentMobileLibraryBinding chipFv = fragment.binding;
                        Intrinsics.d(chipFv);
                        chipFv.filterScroll.setVisibility(8);
                    } else {
                        FragmentMobileLibraryBinding chipFv = fragment.binding;
                        Intrinsics.d(chipFv);
                        chipFv.filterScroll.setVisibility(0);

                        FragmentMobileLibraryBinding chipFvTags = fragment.binding;
                        Intrinsics.d(chipFvTags);
                        ViewGroup chipGroup = chipFvTags.chipGroup;
                        // Reads the existing chips' tags in child order; children that are not
                        // chips, or whose tag is not a String, contribute null.
                        IndexRange childIndices = IntRanges.until(0, chipGroup.getChildCount());
                        java.util.ArrayList currentTags = new java.util.ArrayList(CollectionHelpers.sizeOrDefault(childIndices, 10));
                        Iterator iterator = childIndices.iterator();
                        while (((IndexRangeIterator) iterator).hasNext) {
                            View childAt = chipGroup.getChildAt(((IndexIterator) iterator).nextInt());
                            Object tagValue = (childAt instanceof Chip ? (Chip) childAt : null) != null ? ((Chip)childAt).getTag() : null;
                            currentTags.add(tagValue instanceof String ? (String) tagValue : null);
                        }
                        
                        // The expected tag list is the service names followed by one null entry.
                        java.util.Collection plusIdEntry = (java.util.Collection) CollectionHelpers.listOfSingle(null);
                        java.util.ArrayList serviceNames = new java.util.ArrayList(CollectionHelpers.sizeOrDefault(nonEmpty, 10));
                        for (DebridServiceSection section : (java.util.List<DebridServiceSection>) nonEmpty) serviceNames.add(section.getServiceName());
                        java.util.List newTags = CollectionHelpers.concat(serviceNames, plusIdEntry);
                        
                        // Chips are rebuilt only when the expected tags differ from what is on
                        // screen, so unchanged services keep their chips.
                        if (!currentTags.equals(newTags)) {
                            chipGroup.removeAllViews();
                            // The All chip starts selected when no service filter is set.
                            Chip allChip = fragment.createFilterChip("All", null, fragment.serviceFilter == null);
                            chipGroup.addView(allChip);
                            for (DebridServiceSection section : (java.util.List<DebridServiceSection>) nonEmpty) {
                                boolean isSel = Intrinsics.b(fragment.serviceFilter, section.getServiceName());
                                // The label shows the display name and item count; a service with
                                // 12 items reads as its name followed by " (12)".
                                Chip chip = fragment.createFilterChip(section.getServiceDisplayName() + " (" + section.getItems().size() + ")", section.getServiceName(), isSel);
                                chipGroup.addView(chip);
                            }
                        }
                    }
                    
                    // Runs on every root update, whether or not the chips changed.
                    fragment.refreshSections();
                }
                return UnitValue.INSTANCE;
            }

            case 5: {
                // A null folder means no folder is open; the layout is left alone, but the title
                // below still updates.
                if ((DebridFileItem.Folder) p0 != null) {
                    // Switches to the grid layout and folder adapter only on the first folder
                    // after the list layout.
                    if (!fragment.loaded) {
                        fragment.loaded = true;
                        FragmentMobileLibraryBinding folderFv = fragment.binding;
                        Intrinsics.d(folderFv);
                        RecyclerView folderRv = folderFv.recyclerView;
                        
                        fragment.requireContext();
                        
                        // Grid layout with 2 as its argument.
                        folderRv.setLayoutManager(new GridLayoutManager(2));
                        DebridFileAdapter folderAdapter = fragment.folderAdapter;
                        if (folderAdapter == null) {
                            Intrinsics.n("folderAdapter");
                            throw null;
                        }
                        folderRv.setAdapter(folderAdapter);
                    }
                }
                fragment.updateTitle();
                return UnitValue.INSTANCE;
            }

            case 6: {
                java.util.List items = (java.util.List) p0;
                // Folder contents are used only while a folder is open; at the root they are
                // dropped.
                if (!fragment.getViewModel().folderStack.isEmpty()) {
                    androidx.recyclerview.widget.af adapter = fragment.folderAdapter;
                    if (adapter == null) {
                        Intrinsics.n("folderAdapter");
                        throw null;
                    }
                    adapter.e(items);
                }
                return UnitValue.INSTANCE;
            }
                
            case 7: {
                // Only a non-null URL starts playback.
                if ((String) p0 != null) {
                    DebridFileItem.Folder folder = (DebridFileItem.Folder) fragment.getViewModel().currentFolder.e();
                    // Falls back to "Debrid File" when there is no current folder or the folder
                    // has no name.
                    String title = (folder == null ? null : folder.getName()) == null ? "Debrid File" : folder.getName();

                    long[] longValues = com.quadevex.ps.ui.player.VideoPlayerActivity.DEFAULT_LONGS;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.f(requireContext, "requireContext(...)");
                    
                    com.quadevex.ps.ui.player.VideoPlayerActivity.Companion.start(requireContext, (String) p0, title);
                    // Null is passed to playUrl after the player has started.
                    fragment.getViewModel().playUrl.l(null);
                }
                return UnitValue.INSTANCE;
            }
                
            case 8: {
                if ((String) p0 != null) {
                    // Shows a non-null message as a long toast (1 is Toast.LENGTH_LONG), then
                    // passes null to toastMessage.
                    Toast.makeText(fragment.requireContext(), (String) p0, 1).show();
                    fragment.getViewModel().toastMessage.l(null);
                }
                return UnitValue.INSTANCE;
            }

            case 9: {
                // Kinds 9 and 10, and the default, repeat kinds 1, 2 and 3.
                DebridFileItem.File file = (DebridFileItem.File) p0;
                Intrinsics.g(file, "file");
                fragment.getViewModel().onFileSelected(file);
                return UnitValue.INSTANCE;
            }
                
            case 10: {
                DebridFileItem.Folder folder = (DebridFileItem.Folder) p0;
                Intrinsics.g(folder, "folder");
                fragment.getViewModel().openFolder(folder);
                return UnitValue.INSTANCE;
            }
                
            default: {
                DebridFileItem item = (DebridFileItem) p0;
                Intrinsics.g(item, "item");
                fragment.onItemClick(item);
                return UnitValue.INSTANCE;
            }
        }
    }
}
