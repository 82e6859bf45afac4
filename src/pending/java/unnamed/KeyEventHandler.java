/*
 * Serves several screens from one View.OnKeyListener class. kind picks the branch in onKey and
 * decides how target and argument, which the constructor stores untyped, are cast back. Kinds 0
 * and 1 handle list items of a picker and of a context menu, 2 the first item of a horizontal row,
 * 3 the service tabs of DebridLibraryFragment, 4 the two ends of a row-configuration list, and any
 * other kind a tab of SourcesActivity. Key codes are standard KeyEvent values and action 0 is
 * ACTION_DOWN, so key-up events never trigger an action.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quadevex.ps.R;
import com.quadevex.ps.ui.contextmenu.ContextMenuAction;
import com.quadevex.ps.ui.contextmenu.ContextMenuAdapter;
import com.quadevex.ps.ui.library.DebridLibraryFragment;
import com.quadevex.ps.ui.sources.SourcesActivity;

public final class KeyEventHandler implements android.view.View.OnKeyListener {
    /**
     * If target or argument has the wrong runtime type for the given kind, the first key fails
     * with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public KeyEventHandler(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        Object obj = this.argument;
        switch (this.kind) {
            case 0:
                TraktListPicker.ListAdapter listAdapter = (TraktListPicker.ListAdapter) this.target;
                int pickerStable = TraktListPicker.ListAdapter.ItemViewHolder.stable;
                // Kind 0, on key down: Back (4) calls onBack, and DPAD_CENTER (23) or ENTER (66)
                // passes the argument to onItemClick; every other key returns false.
                if (keyEvent.getAction() == 0) {
                    if (i != 4) {
                        if (i == 23 || i == 66) {
                            listAdapter.onItemClick.invoke(obj);
                            break;
                        } else {
                            return false;
                        }
                    } else {
                        listAdapter.onBack.invoke();
                        break;
                    }
                } else {
                    return false;
                }
            case 1:
                // Kind 1 repeats kind 0 for ContextMenuAdapter, except that center or Enter passes
                // the ContextMenuAction to onDismiss.
                ContextMenuAdapter contextMenuAdapter = (ContextMenuAdapter) this.target;
                ContextMenuAction contextMenuAction = (ContextMenuAction) obj;
                int menuStable = ContextMenuAdapter.ActionViewHolder.stable;
                if (keyEvent.getAction() == 0) {
                    if (i != 4) {
                        if (i == 23 || i == 66) {
                            contextMenuAdapter.onDismiss.invoke(contextMenuAction);
                            break;
                        } else {
                            return false;
                        }
                    } else {
                        contextMenuAdapter.onBack.invoke();
                        break;
                    }
                } else {
                    return false;
                }
            case 2:
                HorizontalRowAdapter.ItemViewHolder itemViewHolder = (HorizontalRowAdapter.ItemViewHolder) this.target;
                HorizontalRowAdapter rowAdapter = (HorizontalRowAdapter) obj;
                int rowStable = HorizontalRowAdapter.ItemViewHolder.stable;
                // Kind 2 handles only DPAD_LEFT (21) pressed on the item at binding position 0,
                // which calls onNavigateLeft; left pressed on position 2, for example, returns
                // false and goes to the default handling.
                if (i != 21 || keyEvent.getAction() != 0 || itemViewHolder.getBindingAdapterPosition() != 0) {
                    return false;
                }
                rowAdapter.onNavigateLeft.invoke();
                break;
            case 3:
                DebridLibraryFragment debridLibraryFragment = (DebridLibraryFragment) this.target;
                String str = (String) obj;
                // Kind 3, on key down: DPAD_DOWN (20) focuses libraryContent, DPAD_LEFT and
                // DPAD_RIGHT (21, 22) step through the serviceTabs children, and center or Enter
                // selects the argument as the service.
                if (keyEvent.getAction() == 0) {
                    if (i != 20) {
                        if (i != 21) {
                            if (i == 22) {
                                // Every read of serviceTabs or libraryContent reaches throw null
                                // when that field is unset, so these keys need the fragment's
                                // views in place.
                                ViewGroup viewGroup = debridLibraryFragment.serviceTabs;
                                if (viewGroup == null) {
                                    Intrinsics.n("serviceTabs");
                                    throw null;
                                }
                                // Right uses this view's index among the tabs. With 3 tabs, index
                                // 1 focuses child 2, while index 2 focuses nothing but still
                                // breaks out to return true.
                                int indexOfChild = viewGroup.indexOfChild(view);
                                ViewGroup viewGroup2 = debridLibraryFragment.serviceTabs;
                                if (viewGroup2 == null) {
                                    Intrinsics.n("serviceTabs");
                                    throw null;
                                } else if (indexOfChild < viewGroup2.getChildCount() - 1) {
                                    ViewGroup viewGroup3 = debridLibraryFragment.serviceTabs;
                                    if (viewGroup3 == null) {
                                        Intrinsics.n("serviceTabs");
                                        throw null;
                                    }
                                    viewGroup3.getChildAt(indexOfChild + 1).requestFocus();
                                    break;
                                }
                            } else if (i == 23 || i == 66) {
                                // When Intrinsics.b on selectedService and str is false, str
                                // becomes selectedService and refreshTabStates runs before
                                // refreshSections; otherwise nothing changes, but the key still
                                // counts as handled.
                                if (!Intrinsics.b(debridLibraryFragment.selectedService, str)) {
                                    debridLibraryFragment.selectedService = str;
                                    debridLibraryFragment.refreshTabStates();
                                    debridLibraryFragment.refreshSections();
                                    break;
                                }
                            } else {
                                return false;
                            }
                        } else {
                            ViewGroup viewGroup4 = debridLibraryFragment.serviceTabs;
                            if (viewGroup4 == null) {
                                Intrinsics.n("serviceTabs");
                                throw null;
                            }
                            int indexOfChild2 = viewGroup4.indexOfChild(view);
                            // From the first tab, left leaves the row and focuses the fragment's
                            // nav_library view when the fragment has a view that contains it; if
                            // not, the key is still consumed.
                            if (indexOfChild2 > 0) {
                                ViewGroup viewGroup5 = debridLibraryFragment.serviceTabs;
                                if (viewGroup5 == null) {
                                    Intrinsics.n("serviceTabs");
                                    throw null;
                                }
                                viewGroup5.getChildAt(indexOfChild2 - 1).requestFocus();
                                break;
                            } else {
                                View view2 = debridLibraryFragment.getView();
                                if (view2 != null) {
                                    View findViewById = view2.findViewById(R.id.nav_library);
                                    if (findViewById != null) {
                                        findViewById.requestFocus();
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        View view3 = debridLibraryFragment.libraryContent;
                        if (view3 != null) {
                            view3.requestFocus();
                            break;
                        } else {
                            Intrinsics.n("libraryContent");
                            throw null;
                        }
                    }
                } else {
                    return false;
                }
                break;
            case 4:
                RowConfigAdapter.RowConfigViewHolder rowConfigViewHolder = (RowConfigAdapter.RowConfigViewHolder) this.target;
                RowConfigAdapter rowConfigAdapter = (RowConfigAdapter) obj;
                int configDefault = RowConfigAdapter.RowConfigViewHolder.DEFAULT_VALUE;
                if (keyEvent.getAction() == 0) {
                    // Kind 4, on key down: DPAD_UP (19) at position 0 calls rowClickHandler, and
                    // DPAD_DOWN (20) at the last position calls rowFocusHandler. With 5 items,
                    // down at position 4 is handled and down at position 3 returns false.
                    int bindingAdapterPosition = rowConfigViewHolder.getBindingAdapterPosition();
                    int itemCount = rowConfigAdapter.getItemCount();
                    if (i == 19) {
                        if (bindingAdapterPosition == 0) {
                            rowConfigAdapter.rowClickHandler.invoke();
                            break;
                        } else {
                            return false;
                        }
                    } else if (i == 20) {
                        if (bindingAdapterPosition == itemCount - 1) {
                            rowConfigAdapter.rowFocusHandler.invoke();
                            break;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            default:
                SourcesActivity sourcesActivity = (SourcesActivity) this.target;
                String str3 = (String) obj;
                int activityStable = SourcesActivity.stable;
                // Default kind: down focuses sourcesList, and center or Enter passes the argument
                // to selectTab, both only on key down; anything else returns false.
                if (keyEvent.getAction() != 0 || i != 20) {
                    if (keyEvent.getAction() == 0 && (i == 23 || i == 66)) {
                        sourcesActivity.selectTab(str3);
                        break;
                    } else {
                        return false;
                    }
                } else {
                    View view4 = sourcesActivity.sourcesList;
                    if (view4 != null) {
                        view4.requestFocus();
                        break;
                    } else {
                        Intrinsics.n("sourcesList");
                        throw null;
                    }
                }
        }
        // Reached only through break, since every other exit returns false or throws, so reaching
        // it marks the key as consumed.
        return true;
    }
}
