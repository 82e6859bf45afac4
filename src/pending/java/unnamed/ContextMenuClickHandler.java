/*
 * Runs one of four callbacks, picked by the caseId fixed at construction. Case 0 handles a
 * context-menu action on an episode, case 1 handles an action on a whole season, case 2 handles a
 * list-dialog item click, and any other value handles an item click in a content row. The
 * receiver, extra and index fields carry the context for each case, and invoke casts them to the
 * types that case expects, so a caseId that does not match the objects passed in fails with
 * ClassCastException. Episode and season actions either start coroutines on the controller's
 * lifecycle owner or forward to the controller's callbacks. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;
import com.quadevex.ps.data.model.tmdb.TMDBSeason;
import com.quadevex.ps.ui.contextmenu.ContextMenuAction;
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog;

import java.util.List;

public final class ContextMenuClickHandler implements SingleArgFunction {
    /**
     * Selects the branch in invoke: 0 is the episode menu, 1 the season menu, 2 a dialog click,
     * and anything else a content-row click.
     */
    public final int caseId;
    /**
     * Holds a DownloadController in cases 0 and 1, an array of dialogs in case 2, and a
     * CollectionHolder otherwise.
     */
    public final Object receiver;
    /**
     * Holds an episode, a season, a click listener or a content row, matching caseId.
     */
    public final Object extra;
    /**
     * Serves as the episode index in case 0, the index handed to season mark-watched in case 1, a
     * value tested for being negative in case 2, and a row position in the default case.
     */
    public final int index;

    /**
     * Takes a typed controller receiver. The argument order puts extra before caseId, which is the
     * reverse of the general constructor.
     */
    public ContextMenuClickHandler(DownloadController downloadController, int index, Object extra, int caseId) {
        this.caseId = caseId;
        this.receiver = downloadController;
        this.index = index;
        this.extra = extra;
    }

    /**
     * Accepts any receiver object, such as a dialog array or a CollectionHolder; here caseId comes
     * before extra.
     */
    public ContextMenuClickHandler(Object receiver, int index, int caseId, Object extra) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.extra = extra;
        this.index = index;
    }

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object p1) {
        int caseId = this.caseId;
        int i = this.index;
        UnitValue unitResult = UnitValue.INSTANCE;
        Object extraValue = this.extra;
        Object receiverValue = this.receiver;
        switch (caseId) {
            case 0:
                DownloadController episodeController = (DownloadController) receiverValue;
                androidx.lifecycle.n lifecycleScope = episodeController.lifecycleOwner;
                TMDBEpisode episode = (TMDBEpisode) extraValue;
                ContextMenuAction contextMenuAction = (ContextMenuAction) p1;
                Context context = episodeController.context;
                Integer seasonNum = episode.getSeasonNumber();
                // Season and episode numbers are both required. If either is null, the switch
                // breaks and the call just returns the unit value.
                if (seasonNum == null) {
                    break;
                }
                int seasonValue = seasonNum.intValue();
                Integer episodeNum = episode.getEpisodeNumber();
                if (episodeNum == null) {
                    break;
                }
                int episodeValue = episodeNum.intValue();
                // Play only shows a short toast (duration 0 is Toast.LENGTH_SHORT). Its text comes
                // from StringBuilders.formatSeasonEpisode, given the two numbers and the pieces
                // "Play: S" and "E".
                if (contextMenuAction instanceof ContextMenuAction.Play) {
                    Toast.makeText(context, StringBuilders.formatSeasonEpisode(seasonValue, episodeValue, "Play: S", "E"), 0).show();
                    return unitResult;
                }
                boolean footerCard = contextMenuAction instanceof ContextMenuAction.MarkWatched;
                int episodeIndex = this.index;
                // Mark-watched, mark-unwatched and reset-progress each launch a coroutine on the
                // lifecycle owner. Each coroutine object is given the controller, the season and
                // episode numbers, and the stored index.
                if (footerCard) {
                    CoroutineBuilders.startWithDefaults(lifecycleScope, null, null, new MarkWatchedAction(episodeController, seasonValue, episodeValue, episodeIndex, null), 3);
                    return unitResult;
                }
                if (contextMenuAction instanceof ContextMenuAction.MarkUnwatched) {
                    CoroutineBuilders.startWithDefaults(lifecycleScope, null, null, new MarkUnwatchedAction(episodeController, seasonValue, episodeValue, episodeIndex, null), 3);
                    return unitResult;
                }
                if (contextMenuAction instanceof ContextMenuAction.ResetProgress) {
                    CoroutineBuilders.startWithDefaults(lifecycleScope, null, null, new ResetProgressLambda(episodeController, seasonValue, episodeValue, episodeIndex, null), 3);
                    return unitResult;
                }
                // The title is built from the raw Integer values; for example, season 1, episode 3
                // gives "S1E3". A non-null name is joined on through StringBuilders.concat3 with
                // ": ", and the joined text replaces the title only if it is non-null.
                if (contextMenuAction instanceof ContextMenuAction.RateEpisode) {
                    Integer seasonNumber = episode.getSeasonNumber();
                    Integer episodeNumber = episode.getEpisodeNumber();
                    String title = "S" + seasonNumber + "E" + episodeNumber;
                    String name = episode.getName();
                    if (name != null) {
                        String titleWithName = StringBuilders.concat3(title, ": ", name);
                        if (titleWithName != null) {
                            title = titleWithName;
                        }
                    }
                    // Offers ten rating choices, valued 1 through 10, each with its label. A
                    // SwitchingLambda built from the controller, the episode and the number 2 is
                    // passed to the dialog along with the list.
                    List ratings = ArrayHelpers.asList(new ContextMenuAction.RatingValue[]{new ContextMenuAction.RatingValue(1, "1 - Weak Sauce"), new ContextMenuAction.RatingValue(2, "2 - Terrible"), new ContextMenuAction.RatingValue(3, "3 - Bad"), new ContextMenuAction.RatingValue(4, "4 - Poor"), new ContextMenuAction.RatingValue(5, "5 - Meh"), new ContextMenuAction.RatingValue(6, "6 - Fair"), new ContextMenuAction.RatingValue(7, "7 - Good"), new ContextMenuAction.RatingValue(8, "8 - Great"), new ContextMenuAction.RatingValue(9, "9 - Superb"), new ContextMenuAction.RatingValue(10, "10 - Totally Ninja")});
                    int dialogDefault = ContextMenuDialog.defaultValue;
                    ((ContextMenuDialog.Launcher) null).show(context, ConcatUtils.concat("Rate: ", title), ratings, new SwitchingLambda(episodeController, episode, 2));
                    return unitResult;
                }
                // Download forwards the episode to onProgress, and remove-download forwards it to
                // onComplete. If the matching callback is null, the action does nothing.
                if (contextMenuAction instanceof ContextMenuAction.Download) {
                    SingleArgFunction progressCallback = episodeController.onProgress;
                    if (progressCallback == null) {
                        break;
                    }
                    progressCallback.invoke(episode);
                    return unitResult;
                }
                if (contextMenuAction instanceof ContextMenuAction.RemoveDownload) {
                    SingleArgFunction completeCallback = episodeController.onComplete;
                    if (completeCallback == null) {
                        break;
                    }
                    completeCallback.invoke(episode);
                    return unitResult;
                }
                // Any other action type is ignored.
                return unitResult;
            case 1:
                DownloadController seasonController = (DownloadController) receiverValue;
                TMDBSeason season = (TMDBSeason) extraValue;
                ContextMenuAction seasonAction = (ContextMenuAction) p1;
                seasonController.getClass();
                androidx.lifecycle.n seasonScope = seasonController.lifecycleOwner;
                Integer wholeSeasonNumber = season.getSeasonNumber();
                // A season without a number is ignored.
                if (wholeSeasonNumber == null) {
                    break;
                }
                int wholeSeason = wholeSeasonNumber.intValue();
                // Mark-watched passes the season number and the stored index, while mark-unwatched
                // passes only the controller. All other actions fall through and do nothing.
                if (seasonAction instanceof ContextMenuAction.MarkWatched) {
                    CoroutineBuilders.startWithDefaults(seasonScope, null, null, new MarkSeasonWatchedAction(seasonController, wholeSeason, i, null), 3);
                    return unitResult;
                }
                if (seasonAction instanceof ContextMenuAction.MarkUnwatched) {
                    CoroutineBuilders.startWithDefaults(seasonScope, null, null, new MarkSeasonUnwatchedAction(seasonController, null), 3);
                    return unitResult;
                }
                return unitResult;
            case 2:
                // The dialog is read from slot 0 of the array at click time, so that slot can be
                // filled after this handler is created.
                androidx.appcompat.app.e[] dialogs = (androidx.appcompat.app.e[]) receiverValue;
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) extraValue;
                int which = ((Integer) p1).intValue();
                int selectedNone = ThemedListDialogBuilder.SELECTED_NONE;
                androidx.appcompat.app.e dialog = dialogs[0];
                // If a listener is present, it sees the clicked position first. The dialog is then
                // dismissed only when index is negative, so a non-negative index leaves it open
                // after the click.
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, which);
                }
                if (i < 0 && dialog != null) {
                    dialog.dismiss();
                }
                return unitResult;
            default:
                CollectionHolder collectionHolder = (CollectionHolder) receiverValue;
                ContentRow contentSection = (ContentRow) extraValue;
                ContentItem contentItem = (ContentItem) p1;
                int callbackPosition = ((CollectionHolder.Callbacks) null).position;
                NullChecks.checkNotNullParameter(contentItem, "clickedItem");
                // A view-more entry reports the row and the stored position to onViewMore; every
                // other item goes to onItemClick.
                if (contentItem.isViewMore()) {
                    collectionHolder.onViewMore.invoke(contentSection, i);
                    return unitResult;
                }
                collectionHolder.onItemClick.invoke(contentItem);
                return unitResult;
        }
        // Reached only through a break above, when a required number or callback was null.
        return unitResult;
    }
}
