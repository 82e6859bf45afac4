/*
 * Handles selections from context menu dialogs through one Function1 callback whose branch is
 * chosen by kind. Kind 0 hands an action to the controller, kind 1 turns a list option into adding
 * to an existing list or prompting for a new one, and any other kind dispatches top-level menu
 * actions. Several of those actions open a further dialog whose callback is a new instance of this
 * class (kind 0 or 2) or a ContextMenuSelectionLambda. Each new instance gets the same controller
 * and item, so the follow-up choice acts on the item the menu was opened for.
 */
package com.quadevex.ps.ui.contextmenu;

import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.Toast;

import com.quadevex.ps.R;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.trakt.TraktListIds;
import com.quadevex.ps.data.model.trakt.TraktUserList;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;

import java.util.ArrayList;
import java.util.List;

import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.ContentRow;
import unnamed.ContextMenuSelectionLambda;
import unnamed.SortCatalog;
import unnamed.ThemedListDialogBuilder;

/**
 * Selection callback shared by several context menu dialogs. Every branch returns
 * Unit.INSTANCE, and the caller must pass the argument type that kind expects.
 */
public final class ContextMenuActionDispatcher implements Function1 {
    /** 0: runs a chosen action, 1: handles a chosen list, otherwise: dispatches a context menu action. */
    public final int kind;
    /**
     * The item every branch acts on; it is passed unchanged into the callbacks of nested dialogs.
     */
    public final ContentItem contentItem;
    /**
     * Supplies the context, the optional play, shuffle, select and sort callbacks, the current row
     * and the image override repository.
     */
    public final ContextMenuController menu;

    /**
     * The parameter order (controller, item, kind) differs from the field order, so callers must
     * pass kind last.
     */
    public ContextMenuActionDispatcher(ContextMenuController contextMenuController, ContentItem contentItem, int kind) {
        this.kind = kind;
        this.menu = contextMenuController;
        this.contentItem = contentItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch returns this value, and a branch with nothing to do still returns it.
        Unit unitValue = Unit.INSTANCE;
        ContentItem contentItem = this.contentItem;
        ContextMenuController contextMenuController = this.menu;
        switch (this.kind) {
            case 0:
                // A selection of the wrong type fails at this cast, and a null action fails at the
                // check that follows, before the controller is reached.
                ContextMenuAction contextMenuAction = (ContextMenuAction) obj;
                Intrinsics.checkNotNullParameter(contextMenuAction, "action");
                contextMenuController.performAction(contentItem, contextMenuAction);
                return unitValue;
            case 1:
                // No null check here: a null option matches neither subtype and ends at the throw
                // in the final else.
                ContextMenuController.ListOption listOption = (ContextMenuController.ListOption) obj;
                if (listOption instanceof ContextMenuController.ListOption.AddToExistingList) {
                    TraktUserList traktUserList = ((ContextMenuController.ListOption.AddToExistingList) listOption).getList();
                    TraktListIds traktListIds = traktUserList.getIds();
                    // A list can only be added to by its slug, so a list without ids or without a
                    // slug is skipped with no message.
                    if (traktListIds != null) {
                        String slug = traktListIds.getSlug();
                        if (slug != null) {
                            ContextMenuController.launchAddToList(contextMenuController, contentItem, slug, traktUserList.getName());
                        }
                    }
                } else if (listOption instanceof ContextMenuController.ListOption.AddToNewList) {
                    // The name field is built in code: white text, a half-transparent white hint,
                    // single line, and padding given in pixels.
                    Context context = contextMenuController.getContext();
                    EditText editText = new EditText(context);
                    editText.setHint(editText.getContext().getString(R.string.new_list_hint));
                    editText.setTextColor(-1);
                    editText.setHintTextColor(Color.parseColor("#80FFFFFF"));
                    editText.setSingleLine(true);
                    editText.setPadding(48, 32, 48, 32);
                    // OK trims the input and creates the list only if something is left, so "
                    // Faves " becomes "Faves" and a blank entry is dropped. Cancel has no listener
                    // and only closes the dialog.
                    new ThemedListDialogBuilder(context, R.style.QuadevexDialogTheme).setTitle(context.getString(R.string.action_new_list)).setView(editText).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        String listName = StringsKt.trim(editText.getText().toString()).toString();
                        if (listName.length() > 0) {
                            contextMenuController.createListAndAdd(contentItem, listName);
                        }
                    }).setNegativeButton(android.R.string.cancel, null).show();
                    // The keyboard request is posted to run 200 ms later instead of straight after
                    // show(); the service is looked up by its name string.
                    editText.requestFocus();
                    editText.postDelayed(() -> ((InputMethodManager) contextMenuController.getContext().getSystemService("input_method")).showSoftInput(editText, 1), 200L);
                } else {
                    // Any other ListOption subtype ends here, so a new subtype needs its own
                    // branch above.
                    throw new NoWhenBranchMatchedException();
                }
                return unitValue;
            default:
                                // Used by any kind other than 0 and 1, including the kind 2 sort
                                // dialog built below, so the argument must be a ContextMenuAction.
                                ContextMenuAction menuAction = (ContextMenuAction) obj;
                Context context = contextMenuController.getContext();
                // Play and shuffle use optional callbacks on the controller; when a callback is
                // missing the user gets a short toast instead.
                if (menuAction instanceof ContextMenuAction.Play) {
                    Function1 onPlay = contextMenuController.getOnPlay();
                    if (onPlay != null) {
                        onPlay.invoke(contentItem);
                    } else {
                        Toast.makeText(context, "Play action not available", Toast.LENGTH_SHORT).show();
                    }
                } else if (menuAction instanceof ContextMenuAction.ShufflePlay) {
                    Function1 onShuffle = contextMenuController.getOnShuffle();
                    if (onShuffle != null) {
                        onShuffle.invoke(contentItem);
                    } else {
                        Toast.makeText(context, "Shuffle not available here", Toast.LENGTH_SHORT).show();
                    }
                } else if (menuAction instanceof ContextMenuAction.OpenInGrid) {
                    // Opening the grid passes the row, not the item, and does nothing unless both
                    // the row and the select callback are set.
                    ContentRow contentRow = contextMenuController.getRow();
                    if (contentRow != null) {
                        Function1 onSelect = contextMenuController.getOnSelect();
                        if (onSelect != null) {
                            onSelect.invoke(contentRow);
                        }
                    }
                } else if (menuAction instanceof ContextMenuAction.SortRow) {
                    // No sort dialog opens when there is no row or when the catalog offers no
                    // options for the row's type.
                    ContentRow contentRow = contextMenuController.getRow();
                    if (contentRow != null) {
                        String type = contentRow.getRowType();
                        List<SortCatalog.SortOption> sortOptions = SortCatalog.INSTANCE.getSortOptions(type);
                        if (!sortOptions.isEmpty()) {
                            String by = contentRow.getSortBy();
                            String how = contentRow.getSortHow();
                            SortCatalog.ResolvedSort defaultSort = SortCatalog.INSTANCE.getDefaultSort(type);
                            ArrayList sortItems = new ArrayList();
                            // A reset entry is offered only when the row has an explicit sort; its
                            // "default" key is mapped back to null in the SortOptionItem branch.
                            if (by != null) {
                                String resetLabel = context.getString(R.string.sort_reset_default);
                                Intrinsics.checkNotNullExpressionValue(resetLabel, "getString(...)");
                                sortItems.add(new ContextMenuAction.SortOptionItem("default", "asc", resetLabel, false));
                            }
                            for (SortCatalog.SortOption sortOption : sortOptions) {
                                String sortBy = sortOption.getSortBy();
                                String direction = sortOption.getDefaultDirection();
                                // An option is current if it matches the row's sort or, when the
                                // row has none, the catalog's default. With no explicit sort and a
                                // "title" default, the title option is marked current but gets no
                                // suffix and keeps its default direction.
                                boolean isCurrent = Intrinsics.areEqual(by, sortBy) || (by == null && Intrinsics.areEqual(defaultSort != null ? defaultSort.getSortBy() : null, sortBy));
                                String suffix;
                                // Only an explicit sort gets a direction suffix. If the row sorts
                                // by "year" and "desc", that option is labelled "(descending)" and
                                // carries "asc". With no stored direction, the option's default
                                // direction is used for the label.
                                if (isCurrent && by != null) {
                                    if (how != null) {
                                        direction = how;
                                    }
                                    suffix = "  (" + (direction.equals("asc") ? context.getString(R.string.sort_ascending) : context.getString(R.string.sort_descending)) + ")";
                                    // Picking the current sort again toggles its direction
                                    direction = direction.equals("asc") ? "desc" : "asc";
                                } else {
                                    suffix = "";
                                }
                                sortItems.add(new ContextMenuAction.SortOptionItem(sortBy, direction, sortOption.getLabel() + suffix, isCurrent));
                            }
                            String dialogTitle = context.getString(R.string.sort_dialog_title, contentRow.getTitle());
                            Intrinsics.checkNotNullExpressionValue(dialogTitle, "getString(...)");
                            // The nested dialog uses kind 2, which lands in this default branch
                            // and is handled as a SortOptionItem.
                            ContextMenuDialog.Launcher.show(context, dialogTitle, sortItems, new ContextMenuActionDispatcher(contextMenuController, contentItem, 2));
                        }
                    }
                } else if (menuAction instanceof ContextMenuAction.SortOptionItem) {
                    // A sort change needs a row with a config id; without either, the choice is
                    // dropped.
                    ContentRow contentRow = contextMenuController.getRow();
                    if (contentRow != null) {
                        String rowConfigId = contentRow.getRowConfigId();
                        if (rowConfigId != null) {
                            ContextMenuAction.SortOptionItem sortOptionItem = (ContextMenuAction.SortOptionItem) menuAction;
                            String chosenSortBy = sortOptionItem.getSortBy();
                            // Choosing "default" sends null for both field and direction, which
                            // clears the row's sort; any other choice sends the option's field and
                            // direction.
                            String newSortBy = !chosenSortBy.equals("default") ? chosenSortBy : null;
                            String newSortHow = !chosenSortBy.equals("default") ? sortOptionItem.getSortHow() : null;
                            Function3 onSortChanged = contextMenuController.getOnSortChanged();
                            if (onSortChanged != null) {
                                onSortChanged.invoke(rowConfigId, newSortBy, newSortHow);
                            }
                        }
                    }
                } else if (menuAction instanceof ContextMenuAction.AddToList) {
                    // Adding to and removing from lists are handled entirely by the controller.
                    contextMenuController.addToList(contentItem);
                } else if (menuAction instanceof ContextMenuAction.RemoveFromList) {
                    contextMenuController.removeFromList(contentItem);
                } else if (menuAction instanceof ContextMenuAction.RemoveShowFromContinueWatching) {
                    // The title is cut before " S" and the continue-watching season.
                    StringBuilder seasonMarker = new StringBuilder(" S");
                    seasonMarker.append(contentItem.getContinueWatchingSeason());
                    // With continue-watching season 2, "Example S2 E3" becomes "Example"; a title
                    // without " S2" is kept whole.
                    String showTitle = StringsKt.substringBefore(contentItem.getTitle(), seasonMarker.toString(), contentItem.getTitle());
                    // A title that starts with the marker would leave an empty string, so the full
                    // title is used instead.
                    if (showTitle.length() == 0) {
                        showTitle = contentItem.getTitle();
                    }
                    // Each of the three choices goes back through a kind 0 instance and so to
                    // performAction.
                    List removeOptions = Arrays.asList(new ContextMenuAction[]{ContextMenuAction.MarkAllEpisodesWatched.INSTANCE, ContextMenuAction.MarkAllEpisodesUnwatched.INSTANCE, ContextMenuAction.DropShow.INSTANCE});
                    String message = context.getString(R.string.remove_show_dialog_message, showTitle);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ContextMenuDialog.Launcher.show(context, message, removeOptions, new ContextMenuActionDispatcher(contextMenuController, contentItem, 0));
                } else if (menuAction instanceof ContextMenuAction.RateItem) {
                    // Ratings run from 1 to 10, each with a fixed English label; the choice is
                    // handled by ContextMenuSelectionLambda rather than this class.
                    List ratingOptions = Arrays.asList(new ContextMenuAction.RatingValue[]{new ContextMenuAction.RatingValue(1, "1 - Weak Sauce"), new ContextMenuAction.RatingValue(2, "2 - Terrible"), new ContextMenuAction.RatingValue(3, "3 - Bad"), new ContextMenuAction.RatingValue(4, "4 - Poor"), new ContextMenuAction.RatingValue(5, "5 - Meh"), new ContextMenuAction.RatingValue(6, "6 - Fair"), new ContextMenuAction.RatingValue(7, "7 - Good"), new ContextMenuAction.RatingValue(8, "8 - Great"), new ContextMenuAction.RatingValue(9, "9 - Superb"), new ContextMenuAction.RatingValue(10, "10 - Totally Ninja")});
                    ContextMenuDialog.Launcher.show(context, "Rate: " + contentItem.getTitle(), ratingOptions, new ContextMenuSelectionLambda(contextMenuController, contentItem, 0));
                } else if (menuAction instanceof ContextMenuAction.ChangeImage) {
                    String posterLabel = context.getString(R.string.image_type_poster);
                    Intrinsics.checkNotNullExpressionValue(posterLabel, "getString(...)");
                    String backdropLabel = context.getString(R.string.image_type_backdrop);
                    Intrinsics.checkNotNullExpressionValue(backdropLabel, "getString(...)");
                    // The keys "poster" and "backdrop" pick the image type; the labels come from
                    // resources.
                    List imageOptions = Arrays.asList(new ContextMenuAction[]{new ContextMenuAction.SelectionItem("poster", posterLabel), new ContextMenuAction.SelectionItem("backdrop", backdropLabel)});
                    ContextMenuDialog.Launcher.show(context, contentItem.getTitle(), imageOptions, new ContextMenuSelectionLambda(contextMenuController, contentItem, 1));
                } else if (menuAction instanceof ContextMenuAction.ResetImage) {
                    // Resetting needs a positive TMDB id and an override repository; otherwise
                    // nothing happens.
                    int tmdbId = contentItem.getTmdbId();
                    if (tmdbId > 0) {
                        ContentImageOverrideRepository contentImageOverrideRepository = contextMenuController.getImageOverrides();
                        if (contentImageOverrideRepository != null) {
                            boolean hasPosterOverride = contentImageOverrideRepository.hasPosterOverride(tmdbId);
                            boolean hasBackdropOverride = contentImageOverrideRepository.hasBackdropOverride(tmdbId);
                            // The dialog opens only if at least one override exists, and it lists
                            // only the overrides that exist. With only a poster override there is
                            // a single entry, and "all" is added only when both exist.
                            if (hasPosterOverride || hasBackdropOverride) {
                                ArrayList resetOptions = new ArrayList();
                                if (hasPosterOverride) {
                                    String resetPosterLabel = context.getString(R.string.image_reset_poster);
                                    Intrinsics.checkNotNullExpressionValue(resetPosterLabel, "getString(...)");
                                    resetOptions.add(new ContextMenuAction.SelectionItem("poster", resetPosterLabel));
                                }
                                if (hasBackdropOverride) {
                                    String resetBackdropLabel = context.getString(R.string.image_reset_backdrop);
                                    Intrinsics.checkNotNullExpressionValue(resetBackdropLabel, "getString(...)");
                                    resetOptions.add(new ContextMenuAction.SelectionItem("backdrop", resetBackdropLabel));
                                }
                                if (hasPosterOverride && hasBackdropOverride) {
                                    String resetBothLabel = context.getString(R.string.image_reset_both);
                                    Intrinsics.checkNotNullExpressionValue(resetBothLabel, "getString(...)");
                                    resetOptions.add(new ContextMenuAction.SelectionItem("all", resetBothLabel));
                                }
                                ContextMenuDialog.Launcher.show(context, contentItem.getTitle(), resetOptions, new ContextMenuSelectionLambda(contextMenuController, contentItem, 2));
                            }
                        }
                    }
                } else {
                    // Any other action goes to the controller as in kind 0, but without the null
                    // check.
                    contextMenuController.performAction(contentItem, menuAction);
                }
                return unitValue;
        }
    }
}
