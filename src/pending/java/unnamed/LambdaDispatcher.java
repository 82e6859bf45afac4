/*
 * Routes two-argument callbacks for many unrelated screens and helpers through one class. Each
 * instance pairs a captured object with a branch number, and invoke casts the captured object and
 * both arguments to the types that branch expects. The branches cover context-menu requests from
 * content screens, copying headers into HTTP requests and connections, delimiter searches over
 * character sequences, retry delays, quality filter toggles, grid navigation, flow emission
 * context checks and switching the playing stream source. Instances keep no mutable state of their
 * own; branch and captured are fixed at construction. A captured object or argument of the wrong
 * type for the branch fails with a ClassCastException.
 */
package unnamed;

import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.navigation.fragment.FragmentKt;

import com.quadevex.ps.QuadevexApp;
import com.quadevex.ps.data.local.entity.InstalledAddonEntity;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.StreamInfo;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.genre.GenreFragment;
import com.quadevex.ps.ui.grid.GridFragment;
import com.quadevex.ps.ui.mobile.home.MobileHomeDirections;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;
import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment;
import com.quadevex.ps.ui.player.VideoPlayerActivity;
import com.quadevex.ps.ui.rowitems.RowItemsFragment;
import com.quadevex.ps.ui.traktlist.TraktListFragment;
import com.quadevex.ps.ui.traktmedia.TraktMediaFragment;
import com.quadevex.ps.ui.usercollection.UserCollectionFragment;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

/** Two-argument callbacks of several screens and helpers, chosen by {@link #branch}. */
public final class LambdaDispatcher implements BinaryCallback {
    /**
     * Selects the case in invoke. Values 0 to 21 have their own cases, and any other value,
     * including negatives, runs the stream-switching default case.
     */
    public final int branch;
    /**
     * The receiver the chosen case works on. Its required type depends on branch, for example a
     * fragment for the context-menu cases or a char array for case 1.
     */
    public final Object captured;

    /**
     * Takes the captured object first and the branch second. Nothing is validated here, so a
     * mismatch surfaces only when invoke casts.
     */
    public LambdaDispatcher(Object captured, int branch) {
        this.branch = branch;
        this.captured = captured;
    }

    /**
     * Each case returns either UnitValue.INSTANCE or a computed value such as a pair, a delay or a
     * count, so a caller must know the branch to interpret the result.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.branch) {
            case 0: {
                // Toggles an installed addon on or off by launching an AddonToggleTask on the IO
                // dispatcher in the view lifecycle scope, so the work is tied to the fragment's
                // view rather than to the fragment itself.
                final AddonsFragment addonsFragment = (AddonsFragment) this.captured;
                final InstalledAddonEntity installedAddonEntity = (InstalledAddonEntity) p1;
                final boolean booleanValue = ((Boolean) p2).booleanValue();
                NullChecks.checkNotNullParameter(installedAddonEntity, "addon");
                final HasLifecycle viewLifecycleOwner = addonsFragment.getViewLifecycleOwner();
                NullChecks.checkNotNullExpression(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                final SchedulerDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                // The task is only launched here. This callback returns Unit without waiting for
                // the toggle to finish.
                CoroutineBuilders.startWithDefaults(lifecycleScope, DefaultDispatchers.IO, null, new AddonToggleTask(addonsFragment, installedAddonEntity, booleanValue, null), 2);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Finds the first single-character delimiter at or after the start index. For
                // example, "a,b;c" with delimiters ',' and ';' from index 2 finds ';' at 3 and
                // returns (3, 1).
                final char[] array = (char[]) this.captured;
                final CharSequence charSequence = (CharSequence) p1;
                final int intValue = (Integer) p2;
                NullChecks.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                final int indexOfAny = StringSearch.indexOfAny(charSequence, array, intValue, false);
                TwoTuple<Integer, Integer> twoTuple;
                // A negative index means no delimiter was found, and null is returned. A match
                // always has length 1 because every delimiter is one char.
                if (indexOfAny >= 0) {
                    final Integer value = indexOfAny;
                    final Integer length = 1;
                    twoTuple = new TwoTuple<Integer, Integer>(value, length);
                } else {
                    twoTuple = null;
                }
                return twoTuple;
            }
            case 2: {
                // Finds the earliest occurrence of any of the listed delimiter strings at or after
                // the start index, and returns (start, matched length), or null if there is no
                // match.
                final List<String> list = (List<String>) this.captured;
                final CharSequence charSequence = (CharSequence) p1;
                final int intValue = (Integer) p2;
                NullChecks.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                Object result = null;
                // First position from the start index at which one of the strings occurs, with that string
                TwoTuple<Integer, String> match = null;
                // A single delimiter skips the scan and uses indexOf, which receives the start
                // index as given, without clamping.
                if (list.size() == 1) {
                    final String single = (String) CollectionExtensions.single((Iterable) list);
                    final int index = StringExtensions.indexOf(charSequence, single, intValue, false, 4);
                    if (index >= 0) {
                        final Integer position = index;
                        match = new TwoTuple<Integer, String>(position, single);
                    }
                } else {
                    // Negative start indexes are clamped to 0, so the scan never reads before the
                    // sequence.
                    int i = intValue;
                    if (intValue < 0) {
                        i = 0;
                    }
                    // The range runs from the clamped start up to the sequence length in steps of
                    // 1. If the start already lies past that end, neither loop runs and no match
                    // is found.
                    final IndexProgression progression = new IndexRange(i, charSequence.length(), 1);
                    final int step = progression.step;
                    final int last = progression.last;
                    // Strings and other CharSequences use different region comparisons, but they
                    // scan in the same order.
                    if (charSequence instanceof String) {
                        if ((step > 0 && i <= last) || (step < 0 && last <= i)) {
                            stringSearch:
                            while (true) {
                                // Candidates are tried in list order at each position, so the
                                // earliest position wins and, at that position, the first listed
                                // candidate wins. On "xab" from 0, the list ["ab","a"] gives (1,
                                // 2) and ["a","ab"] gives (1, 1).
                                for (final String candidate : list) {
                                    if (StringExtensions.regionMatches(0, i, candidate.length(), candidate, (String) charSequence, false)) {
                                        final Integer position = i;
                                        match = new TwoTuple<Integer, String>(position, candidate);
                                        break stringSearch;
                                    }
                                }
                                // Comparing with last before stepping ends the loop right after
                                // the final position is tested, so i never steps beyond it.
                                if (i == last) {
                                    break;
                                }
                                i += step;
                            }
                        }
                    } else if ((step > 0 && i <= last) || (step < 0 && last <= i)) {
                        sequenceSearch:
                        while (true) {
                            for (final String candidate : list) {
                                if (StringSearch.regionMatchesAt(candidate, 0, charSequence, i, candidate.length(), false)) {
                                    final Integer position = i;
                                    match = new TwoTuple<Integer, String>(position, candidate);
                                    break sequenceSearch;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i += step;
                        }
                    }
                }
                // The matched string is replaced by its length, so callers get (start, length) in
                // the same shape as case 1.
                if (match != null) {
                    final Object first = match.first;
                    final Integer length = match.second.length();
                    result = new TwoTuple<Object, Integer>(first, length);
                }
                return result;
            }
            case 3: {
                // Copies one header onto a URL connection. addRequestProperty appends, so a key
                // seen twice keeps both values rather than being overwritten.
                final HttpURLConnection httpURLConnection = (HttpURLConnection) this.captured;
                final String key = (String) p1;
                final String value = (String) p2;
                final int stability = ConnectionOwner.STABILITY;
                NullChecks.checkNotNullParameter(key, "key");
                NullChecks.checkNotNullParameter(value, "value");
                httpURLConnection.addRequestProperty(key, value);
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Resolves the row at the given index and forwards the item together with that
                // row. An index outside rows makes getOrNull return null, and the callback is
                // skipped.
                final AdapterState adapterState = (AdapterState) this.captured;
                final ContentItem contentItem = (ContentItem) p1;
                final int intValue = (int) p2;
                final int count = ((AdapterState.Config) null).count;
                NullChecks.checkNotNullParameter(contentItem, "item");
                final ContentRow contentRow = (ContentRow) CollectionExtensions.getOrNull(intValue, adapterState.rows);
                if (contentRow != null) {
                    adapterState.callback.invoke(contentItem, contentRow);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Shows the context menu only for items that ContextMenuPolicy allows.
                // contextMenuHelper must be set before the first request, or an
                // uninitialized-property error is raised.
                final GenreFragment genreFragment = (GenreFragment) this.captured;
                final ContentItem contentItem = (ContentItem) p1;
                final ContentRow contentRow = (ContentRow) p2;
                NullChecks.checkNotNullParameter(contentItem, "item");
                NullChecks.checkNotNullParameter(contentRow, "row");
                if (ContextMenuPolicy.canShowMenu(contentItem)) {
                    final ContextMenuController contextMenuController = genreFragment.contextMenuHelper;
                    if (contextMenuController == null) {
                        NullChecks.throwUninitializedProperty("contextMenuHelper");
                        throw null;
                    }
                    contextMenuController.showMenu(contentItem, contentRow);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                // Grid items use isContent instead of ContextMenuPolicy, pass no row to the menu,
                // and ignore the position argument.
                final GridFragment gridFragment = (GridFragment) this.captured;
                final ContentItem contentItem = (ContentItem) p1;
                final int intValue = (int) p2;
                NullChecks.checkNotNullParameter(contentItem, "item");
                if (contentItem.isContent()) {
                    final ContextMenuController contextMenuController = gridFragment.contextMenuHelper;
                    if (contextMenuController == null) {
                        NullChecks.throwUninitializedProperty("contextMenuHelper");
                        throw null;
                    }
                    contextMenuController.showMenu(contentItem, null);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                // Computes a retry delay. The captured function gives the base delay for this
                // response and attempt number, and a numeric Retry-After header can only raise it.
                final DispatchFunction2 dispatchFunction2 = (DispatchFunction2) this.captured;
                final ResponseContext responseContext = (ResponseContext) p1;
                final int intValue = (int) p2;
                NullChecks.checkNotNullParameter(responseContext, "<this>");
                final ServerResponse response = responseContext.response;
                // The larger of the computed delay and the server's Retry-After, in milliseconds
                Long retryAfterMillis = null;
                // A missing response, header set or header each leaves retryAfterMillis null,
                // which counts as 0 below.
                headerLookup: {
                    if (response == null) {
                        break headerLookup;
                    }
                    final ResponseHeaders headers = response.getHeaders();
                    if (headers == null) {
                        break headerLookup;
                    }
                    final List<String> headerNames = HeaderNames.LIST;
                    final String retryAfter = headers.get("Retry-After");
                    if (retryAfter == null) {
                        break headerLookup;
                    }
                    // Only a whole number of seconds is read. A date or malformed value parses to
                    // null and is ignored, while Retry-After "5" becomes 5000 ms.
                    final Long seconds = StringExtensions.toLongOrNull(retryAfter);
                    if (seconds != null) {
                        retryAfterMillis = seconds * 1000L;
                    }
                }
                final long longValue = ((Number) dispatchFunction2.invoke(responseContext, intValue)).longValue();
                long longValue2 = 0L;
                if (retryAfterMillis != null) {
                    longValue2 = retryAfterMillis;
                }
                // A base delay of 2000 ms with Retry-After 5 returns 5000. With no usable header,
                // the base 2000 is returned.
                return Math.max(longValue, longValue2);
            }
            case 8: {
                // Applies one quality checkbox to the filter settings. Ids match exactly and
                // case-sensitively, and an unrecognized id changes nothing.
                final FilterSettings filterSettings = (FilterSettings) this.captured;
                final String id = (String) p1;
                final boolean booleanValue = (boolean) p2;
                NullChecks.checkNotNullParameter(id, "id");
                switch (id) {
                    case "cam": {
                        filterSettings.getQualityFilters().setQualityCamEnabled(booleanValue);
                        break;
                    }
                    case "1080p": {
                        filterSettings.getQualityFilters().setQuality1080pEnabled(booleanValue);
                        break;
                    }
                    case "4k": {
                        filterSettings.getQualityFilters().setQuality4kEnabled(booleanValue);
                        break;
                    }
                    case "720p": {
                        filterSettings.getQualityFilters().setQuality720pEnabled(booleanValue);
                        break;
                    }
                    case "unknown": {
                        filterSettings.getQualityFilters().setQualityUnknownEnabled(booleanValue);
                        break;
                    }
                    case "sd": {
                        filterSettings.getQualityFilters().setQualitySdEnabled(booleanValue);
                        break;
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                // Opens the grid screen for a tapped row. The position argument is not used.
                final MobileHomeFragment mobileHomeFragment = (MobileHomeFragment) this.captured;
                final ContentRow contentRow = (ContentRow) p1;
                final int intValue = (int) p2;
                NullChecks.checkNotNullParameter(contentRow, "row");
                final String contentType = contentRow.contentType;
                String rowContentType = contentType;
                // Rows without a content type are treated as movies, so toGridTarget always
                // receives a non-null type.
                if (contentType == null) {
                    rowContentType = "movies";
                }
                final ContentRows.RowGridTarget target = ContentRows.toGridTarget(contentRow, rowContentType);
                final String title = target.title;
                final String rowType = target.rowType;
                // The grid opens with source "row_content" plus the row's title, type, data-source
                // URL, config id and sort fields. The other arguments are passed as null.
                final NavigationAction action = MobileHomeDirections.Companion.actionToGrid(title, "row_content", null, target.contentType, rowType, null, null, null,
                        null, null, target.dataSourceUrl, target.rowConfigId, target.sortBy, target.sortHow, 996);
                FragmentKt.findNavController(mobileHomeFragment).navigate(action);
                return UnitValue.INSTANCE;
            }
            case 10: {
                final MobileUserCollectionContentFragment mobileUserCollectionContentFragment = (MobileUserCollectionContentFragment) this.captured;
                // Follows the same menu flow as the other content screens, except the row is not
                // null-checked and reaches showMenu as received, possibly null.
                final ContentItem contentItem = (ContentItem) p1;
                final ContentRow contentRow = (ContentRow) p2;
                NullChecks.checkNotNullParameter(contentItem, "item");
                if (ContextMenuPolicy.canShowMenu(contentItem)) {
                    final ContextMenuController contextMenuController = mobileUserCollectionContentFragment.contextMenuHelper;
                    if (contextMenuController == null) {
                        NullChecks.throwUninitializedProperty("contextMenuHelper");
                        throw null;
                    }
                    contextMenuController.showMenu(contentItem, contentRow);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                // Uses the same policy check and initialized-helper requirement as the genre
                // screen, with both item and row required.
                final NetworkContentFragment networkContentFragment = (NetworkContentFragment) this.captured;
                final ContentItem contentItem = (ContentItem) p1;
                final ContentRow contentRow = (ContentRow) p2;
                NullChecks.checkNotNullParameter(contentItem, "item");
                NullChecks.checkNotNullParameter(contentRow, "row");
                if (ContextMenuPolicy.canShowMenu(contentItem)) {
                    final ContextMenuController contextMenuController = networkContentFragment.contextMenuHelper;
                    if (contextMenuController == null) {
                        NullChecks.throwUninitializedProperty("contextMenuHelper");
                        throw null;
                    }
                    contextMenuController.showMenu(contentItem, contentRow);
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                // Copies a header onto an OkHttp request builder, dropping Content-Length.
                // addHeader appends, so a repeated key keeps every value.
                final Request.Builder builder = (Request.Builder) this.captured;
                final String key = (String) p1;
                final String value = (String) p2;
                NullChecks.checkNotNullParameter(key, "key");
                NullChecks.checkNotNullParameter(value, "value");
                final List<String> headerNames = HeaderNames.LIST;
                if (!key.equals("Content-Length")) {
                    builder.addHeader(key, value);
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                final RowItemsFragment rowItemsFragment = (RowItemsFragment) this.captured;
                final ContentItem contentItem = (ContentItem) p1;
                final ContentRow contentRow = (ContentRow) p2;
                NullChecks.checkNotNullParameter(contentItem, "item");
                NullChecks.checkNotNullParameter(contentRow, "row");
                if (ContextMenuPolicy.canShowMenu(contentItem)) {
                    final ContextMenuController contextMenuController = rowItemsFragment.contextMenuHelper;
                    if (contextMenuController == null) {
                        NullChecks.throwUninitializedProperty("contextMenuHelper");
                        throw null;
                    }
                    contextMenuController.showMenu(contentItem, contentRow);
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                // Acts as one fold step over the emitting coroutine's context elements, with p1 as
                // the running count and p2 as the next element. Each element must be the very
                // instance the collector's context holds for the same key.
                final EmissionCollector collector = (EmissionCollector) this.captured;
                int count = (Integer) p1;
                final CoroutineContextMap.Element element = (CoroutineContextMap.Element) p2;
                final CoroutineContextMap.Key key = element.getKey();
                final CoroutineContextMap.Element collectElement = collector.context.get(key);
                if (key == CoroutineJob.Key2.INSTANCE) {
                    // Emissions must come from the collecting job or from scopes nested inside it
                    final CoroutineJob collectJob = (CoroutineJob) collectElement;
                    CoroutineJob emissionJob = (CoroutineJob) element;
                    Object emissionParent = null;
                    // Walks up from the emitting job and stops at the collecting job or at the
                    // first job that is not a ScopedJob. A ScopedJob with no recorded ChildState
                    // ends the walk with null.
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        final ChildState state = (ChildState) CancellableJob2.childStates.get((ScopedJob) emissionJob);
                        if (state != null) {
                            emissionJob = state.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // Any other stopping point means the emission came from a different coroutine,
                    // so it is rejected with an IllegalStateException.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A present collecting job counts as one matched element. When both jobs are
                    // null the check passes but nothing is counted.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A differing element sets the count to Integer.MIN_VALUE. A few later
                    // increments in the same fold still leave it far below any real element count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 15: {
                // Reports the chosen source and its list position to onSelect, and only then calls
                // dismiss.
                final SourceSelectionDialog sourceSelectionDialog = (SourceSelectionDialog) this.captured;
                final StreamInfo streamInfo = (StreamInfo) p1;
                final int intValue = (int) p2;
                final int noPosition = SourceSelectionDialog.NO_POSITION;
                NullChecks.checkNotNullParameter(streamInfo, "source");
                sourceSelectionDialog.onSelect.invoke(streamInfo, intValue);
                sourceSelectionDialog.dismiss();
                return UnitValue.INSTANCE;
            }
            case 16: {
                // Adds every value under the name to the header builder in one call, passing an
                // empty list through unchanged.
                final HeaderValuesBuilder headersBuilder = (HeaderValuesBuilder) this.captured;
                final String name = (String) p1;
                final List<String> values = (List<String>) p2;
                NullChecks.checkNotNullParameter(name, "name");
                NullChecks.checkNotNullParameter(values, "values");
                headersBuilder.addValues(name, values);
                return UnitValue.INSTANCE;
            }
            case 17: {
                // Uses the same menu guard as the other content screens, and requires the helper
                // to be initialized before use.
                final TraktListFragment traktListFragment = (TraktListFragment) this.captured;
                final ContentItem contentItem = (ContentItem) p1;
                final ContentRow contentRow = (ContentRow) p2;
                NullChecks.checkNotNullParameter(contentItem, "item");
                NullChecks.checkNotNullParameter(contentRow, "row");
                if (ContextMenuPolicy.canShowMenu(contentItem)) {
                    final ContextMenuController contextMenuController = traktListFragment.contextMenuHelper;
                    if (contextMenuController == null) {
                        NullChecks.throwUninitializedProperty("contextMenuHelper");
                        throw null;
                    }
                    contextMenuController.showMenu(contentItem, contentRow);
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                // Uses the same menu guard as the other content screens, and requires both item
                // and row to be non-null.
                final TraktMediaFragment traktMediaFragment = (TraktMediaFragment) this.captured;
                final ContentItem contentItem = (ContentItem) p1;
                final ContentRow contentRow = (ContentRow) p2;
                NullChecks.checkNotNullParameter(contentItem, "item");
                NullChecks.checkNotNullParameter(contentRow, "row");
                if (ContextMenuPolicy.canShowMenu(contentItem)) {
                    final ContextMenuController contextMenuController = traktMediaFragment.contextMenuHelper;
                    if (contextMenuController == null) {
                        NullChecks.throwUninitializedProperty("contextMenuHelper");
                        throw null;
                    }
                    contextMenuController.showMenu(contentItem, contentRow);
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                // Adds all values for the key to the wrapped headers in one call.
                final RequestHeaders requestHeaders = (RequestHeaders) this.captured;
                final String key = (String) p1;
                final List<String> values = (List<String>) p2;
                final List<String> headerConstants = HeaderConstants.LIST;
                NullChecks.checkNotNullParameter(key, "key");
                NullChecks.checkNotNullParameter(values, "values");
                requestHeaders.headers.addValues(key, values);
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Uses the same menu guard and helper requirement as the other collection and list
                // screens.
                final UserCollectionFragment userCollectionFragment = (UserCollectionFragment) this.captured;
                final ContentItem contentItem = (ContentItem) p1;
                final ContentRow contentRow = (ContentRow) p2;
                NullChecks.checkNotNullParameter(contentItem, "item");
                NullChecks.checkNotNullParameter(contentRow, "row");
                if (ContextMenuPolicy.canShowMenu(contentItem)) {
                    final ContextMenuController contextMenuController = userCollectionFragment.contextMenuHelper;
                    if (contextMenuController == null) {
                        NullChecks.throwUninitializedProperty("contextMenuHelper");
                        throw null;
                    }
                    contextMenuController.showMenu(contentItem, contentRow);
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                // Flattens a multi-valued header into single key/value calls on the captured
                // callback. Content-Length and Content-Type are dropped entirely.
                final BinaryCallback callback = (BinaryCallback) this.captured;
                final String key = (String) p1;
                final List<String> values = (List<String>) p2;
                final Set splitHeaderNames = SplitHeaders.NAMES;
                NullChecks.checkNotNullParameter(key, "key");
                NullChecks.checkNotNullParameter(values, "values");
                final List<String> headerNames = HeaderNames.LIST;
                if (!"Content-Length".equals(key) && !"Content-Type".equals(key)) {
                    // Some headers are sent once per value, the rest joined into a single line
                    if (SplitHeaders.NAMES.contains(key)) {
                        // For these names an empty list sends nothing, whereas the joining path
                        // below still sends an empty string.
                        for (final String value : values) {
                            callback.invoke(key, value);
                        }
                    }
                    else {
                        String separator;
                        // Cookie values are joined with "; " and all others with ",". So
                        // ["a=1","b=2"] under Cookie becomes "a=1; b=2", and ["gzip","br"] under
                        // another name becomes "gzip,br".
                        if ("Cookie".equals(key)) {
                            separator = "; ";
                        }
                        else {
                            separator = ",";
                        }
                        callback.invoke(key, CollectionExtensions.joinToString((Iterable) values, separator, null, null, null, 62));
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Switches playback to another stream source while keeping the playback position.
                // Only sources with a direct, non-blank URL are loaded; any other source just
                // shows a toast.
                final VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.captured;
                final StreamInfo streamInfo = (StreamInfo) p1;
                final int intValue = (int) p2;
                final long[] intervals = VideoPlayerActivity.INTERVALS;
                NullChecks.checkNotNullParameter(streamInfo, "source");
                final Player player = videoPlayerActivity.player;
                // The position is read before anything changes so the new source can resume there.
                // Without a player it stays 0.
                long currentPosition = 0L;
                if (player != null) {
                    currentPosition = player.getCurrentPosition();
                }
                if (streamInfo.isDirectUrl()) {
                    final String directUrl = streamInfo.getDirectUrl();
                    if (directUrl != null && !StringExtensions.isBlank(directUrl)) {
                        final StreamProxyServer appProxyServer = QuadevexApp.proxyServer;
                        final StreamProxyServer proxyServer = QuadevexApp.proxyServer;
                        // The old session is removed under currentUrl before currentUrl is
                        // overwritten below. In the reverse order the removal would target the new
                        // URL instead of the old one.
                        if (proxyServer != null) {
                            proxyServer.removeSession(videoPlayerActivity.currentUrl);
                        }
                        videoPlayerActivity.sourceIndex = intValue;
                        videoPlayerActivity.bingeGroup = streamInfo.getBingeGroup();
                        videoPlayerActivity.proxyHeaders = streamInfo.getProxyHeaders();
                        final OkHttpDataSource.Factory dataSourceFactory = videoPlayerActivity.dataSourceFactory;
                        // When the new source has no headers, an empty map replaces the factory's
                        // headers, so headers from the previous source are not sent with it.
                        if (dataSourceFactory != null) {
                            final Map<String, String> proxyHeaders = streamInfo.getProxyHeaders();
                            Map<String, String> requestProperties = proxyHeaders;
                            if (proxyHeaders == null) {
                                requestProperties = CollectionCapacity.emptyMap();
                            }
                            dataSourceFactory.setDefaultRequestProperties(requestProperties);
                        }
                        videoPlayerActivity.currentUrl = directUrl;
                        // The retry count, failed URLs and error flags are reset so failures of
                        // the previous source do not count against this one.
                        videoPlayerActivity.startTime = System.currentTimeMillis();
                        videoPlayerActivity.retries = 0;
                        videoPlayerActivity.failedUrls.clear();
                        videoPlayerActivity.sourceResolved = false;
                        videoPlayerActivity.errorShown = false;
                        videoPlayerActivity.lastError = null;
                        final TextView videoTitle = videoPlayerActivity.videoTitle;
                        // videoTitle must be bound before a source switch, or an
                        // uninitialized-property error is raised.
                        if (videoTitle == null) {
                            NullChecks.throwUninitializedProperty("videoTitle");
                            throw null;
                        }
                        String buildEpisodeTitle;
                        // Uses the episode title only when both season and episode are positive,
                        // otherwise the item title, otherwise defaultTitle. For example, season 2
                        // with episode 0 falls back to the item title.
                        if (videoPlayerActivity.season > 0 && videoPlayerActivity.episode > 0) {
                            buildEpisodeTitle = videoPlayerActivity.buildEpisodeTitle();
                        }
                        else {
                            final ContentItem contentItem = videoPlayerActivity.contentItem;
                            if (contentItem != null) {
                                String itemTitle;
                                if ((itemTitle = contentItem.getTitle()) == null) {
                                    itemTitle = videoPlayerActivity.defaultTitle;
                                }
                                buildEpisodeTitle = itemTitle;
                            }
                            else {
                                buildEpisodeTitle = videoPlayerActivity.defaultTitle;
                            }
                        }
                        videoTitle.setText(buildEpisodeTitle);
                        final ExoPlayer exoPlayer = videoPlayerActivity.player;
                        // Without a player, the state above is still updated, but nothing is
                        // loaded and no toast appears.
                        if (exoPlayer != null) {
                            final MediaItem build = new MediaItem.Builder().setUri(videoPlayerActivity.resolveUri(directUrl)).build();
                            NullChecks.checkNotNullExpression(build, "build(...)");
                            final MediaSource mediaSource = videoPlayerActivity.createMediaSource(build, directUrl);
                            videoPlayerActivity.mediaSource = mediaSource;
                            videoPlayerActivity.currentMediaSource = mediaSource;
                            // The source is set and prepared before seekTo, so the seek resumes at
                            // the saved position, and playWhenReady starts playback once the
                            // player is ready.
                            exoPlayer.setMediaSource(mediaSource);
                            exoPlayer.prepare();
                            exoPlayer.seekTo(currentPosition);
                            exoPlayer.setPlayWhenReady(true);
                            // The file name is cut to its first 30 characters and always followed
                            // by "...". A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(videoPlayerActivity, "Switched to: " + StringExtensions.take(30, streamInfo.getFileName()) + "...", 0).show();
                        }
                    }
                    else {
                        // Reached when the direct URL is null or only whitespace, and leaves the
                        // player state untouched.
                        Toast.makeText(videoPlayerActivity, "Invalid source URL", 0).show();
                    }
                }
                else {
                    // Non-direct sources are not resolved here, and nothing changes except the
                    // toast.
                    Toast.makeText(videoPlayerActivity, "Source requires resolution - use sources screen", 0).show();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
