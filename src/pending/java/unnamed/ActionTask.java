/*
 * Runs one of nineteen small actions chosen by an integer branch code. Each action works on two
 * untyped objects supplied at construction. The actions include starting device-code polling jobs
 * for several account providers and filling hero banners on the home, movie and TV screens. Other
 * actions build serial descriptors and name maps, choose the episode or movie position to resume
 * from before opening sources, and cut a path out of a URL. Callers must pass argument types
 * matching the branch, because every case casts both objects unchecked. Most cases return the
 * shared g8a.a value, while a few return a computed object.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.widget.TextView;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;
import com.quadevex.ps.data.model.trakt.TraktDeviceCodeResponse;
import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.NetworkMonitor;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridPinData;
import com.quadevex.ps.data.remote.model.premiumize.PremiumizeDeviceCodeResponse;
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridDeviceCodeResponse;
import com.quadevex.ps.data.remote.model.torbox.TorBoxDeviceCodeData;
import com.quadevex.ps.data.repository.MoviePlaybackProgress;
import com.quadevex.ps.ui.home.HomeFragment;
import com.quadevex.ps.ui.mobile.details.MobileDetailsDirections;
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment;
import com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel;
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment;
import com.quadevex.ps.ui.movies.MoviesFragment;
import com.quadevex.ps.ui.tvshows.TvShowsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A single class serves many call sites: the branch value picks which case of invoke runs, and
 * first and second are cast to whatever that case expects, so a mismatch fails with
 * ClassCastException only when invoke is called.
 */
public final class ActionTask implements nr3 {
    public final int branch;
    public final Object first;
    public final Object second;

    /**
     * The constructor's first argument ends up in the field first and its second in the field
     * second, whatever the parameter names suggest; call sites rely on this positional order.
     */
    public ActionTask(Object second, Object first, int b) {
        this.branch = b;
        this.first = second;
        this.second = first;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        String empty = "";
        // Returned by every case that has no computed result, so callers of these branches get the
        // same object back each time.
        g8a unit = g8a.a;
        Object first = this.first;
        final Object second = this.second;
        switch (branch) {
            case 0: {
                MobileAccountsFragment accountsFragment = (MobileAccountsFragment) first;
                AllDebridPinData data = (AllDebridPinData) second;
                String pin = data.getPin();
                String check = data.getCheck();
                int expiresIn = data.getExpiresIn();

                // Any job still stored in pendingJob is passed to h(null) before the field is
                // overwritten, so the fragment holds a reference only to the newest poll started
                // by cases 0 to 4.
                Job pendingJob = accountsFragment.pendingJob;
                if (pendingJob != null) {
                    ((ty4) pendingJob).h(null);
                }

                androidx.lifecycle.n viewLifecycle = ConcatUtils.viewLifecycleScope(accountsFragment, "getViewLifecycleOwner(...)");
                t12 defaultDispatcher = zc2.a;
                // The AllDebrid poll is built from the pin, the check value and the expiry, with
                // no interval, unlike the other providers; the returned job becomes the new
                // pendingJob.
                accountsFragment.pendingJob = yj0.c(viewLifecycle, t02.c, null, new AllDebridPollCoroutine(expiresIn, accountsFragment, pin, check, null), 2);
                return unit;
            }
            case 1: {
                MobileAccountsFragment accountsFragment = (MobileAccountsFragment) first;
                PremiumizeDeviceCodeResponse response = (PremiumizeDeviceCodeResponse) second;
                String deviceCode = response.getDeviceCode();
                int interval = response.getInterval();
                int expiresIn = response.getExpiresIn();

                Job pendingJob = accountsFragment.pendingJob;
                if (pendingJob != null) {
                    ((ty4) pendingJob).h(null);
                }

                androidx.lifecycle.n viewLifecycle = ConcatUtils.viewLifecycleScope(accountsFragment, "getViewLifecycleOwner(...)");
                t12 defaultDispatcher = zc2.a;
                // Premiumize polling receives both expiry and interval in seconds as read from the
                // response, along with the device code.
                accountsFragment.pendingJob = yj0.c(viewLifecycle, t02.c, null, new PremiumizePollCoroutine(expiresIn, interval, accountsFragment, deviceCode, null), 2);
                return unit;
            }
            case 2: {
                MobileAccountsFragment accountsFragment = (MobileAccountsFragment) first;
                RealDebridDeviceCodeResponse response = (RealDebridDeviceCodeResponse) second;
                String deviceCode = response.getDeviceCode();
                int interval = response.getInterval();
                int expiresIn = response.getExpiresIn();

                Job pendingJob = accountsFragment.pendingJob;
                if (pendingJob != null) {
                    ((ty4) pendingJob).h(null);
                }

                androidx.lifecycle.n viewLifecycle = ConcatUtils.viewLifecycleScope(accountsFragment, "getViewLifecycleOwner(...)");
                t12 defaultDispatcher = zc2.a;
                // Real-Debrid uses the same cancel-then-launch sequence as the other providers,
                // with its own poller built from expiry, interval and device code.
                CredentialPollingLambda poller = new CredentialPollingLambda(expiresIn, interval, accountsFragment, deviceCode, null);
                accountsFragment.pendingJob = yj0.c(viewLifecycle, t02.c, null, poller, 2);
                return unit;
            }
            case 3: {
                MobileAccountsFragment accountsFragment = (MobileAccountsFragment) first;
                TorBoxDeviceCodeData deviceData = (TorBoxDeviceCodeData) second;
                String deviceCode = deviceData.getDeviceCode();
                Integer interval = deviceData.getInterval();
                // TorBox may omit the interval; a null interval falls back to 5, so the poller
                // always receives a concrete value.
                int intervalSeconds = interval != null ? interval.intValue() : 5;
                int expiresInSeconds = deviceData.getExpiresInSeconds();

                Job currentJob = accountsFragment.pendingJob;
                if (currentJob != null) {
                    ((ty4) currentJob).h(null);
                }

                androidx.lifecycle.n lifecycleOwner = ConcatUtils.viewLifecycleScope(accountsFragment, "getViewLifecycleOwner(...)");
                t12 dispatcher = zc2.a;
                accountsFragment.pendingJob = yj0.c(lifecycleOwner, t02.c, null, new TorBoxPollCoroutine(expiresInSeconds, intervalSeconds, accountsFragment, deviceCode, null), 2);
                return unit;
            }
            case 4: {
                MobileAccountsFragment accountsFragment = (MobileAccountsFragment) first;
                TraktDeviceCodeResponse response = (TraktDeviceCodeResponse) second;
                String deviceCode = response.getDeviceCode();
                int interval = response.getInterval();
                int expiresIn = response.getExpiresIn();

                Job pendingJob = accountsFragment.pendingJob;
                if (pendingJob != null) {
                    ((ty4) pendingJob).h(null);
                }

                androidx.lifecycle.n viewLifecycle = ConcatUtils.viewLifecycleScope(accountsFragment, "getViewLifecycleOwner(...)");
                t12 defaultDispatcher = zc2.a;
                // Trakt device login follows the same pattern, and the job launched here also
                // replaces pendingJob, so starting one provider's login supersedes any other
                // provider's poll.
                accountsFragment.pendingJob = yj0.c(viewLifecycle, t02.c, null, new DeviceTokenPoller(expiresIn, interval, accountsFragment, deviceCode, null), 2);
                return unit;
            }
            case 5: {
                CoroutineContext context = (CoroutineContext) first;
                o07 request = (o07) second;
                // Runs the o07 request through mp0.g in the given context and returns field a of
                // the result rather than g8a.a.
                return mp0.g(yw3.a, context, new lv6(request, null), 2).a;
            }
            case 6: {
                AdapterState adapter = (AdapterState) first;
                zx7.h holder = (zx7.h) second;
                int lastFocused = ((AdapterState.ItemState) null).stability;
                pr3 callback = adapter.onFocusChanged;
                Object element = holder.a;
                // The holder's element must be non-null before the cast; the adapter's
                // onFocusChanged callback then receives that item's lastFocusedPosition.
                Intrinsics.d(element);
                callback.invoke(((FocusedItem) element).lastFocusedPosition);
                return unit;
            }
            case 7: {
                oo2 factory = (oo2) first;
                String serialName = (String) second;
                Enum[] values = factory.a;
                // The descriptor is sized to the number of enum constants, and each constant's
                // name() is added in declaration order with false as the second argument.
                rc7 descriptor = new co2(serialName, values.length);
                for (Enum value : values) {
                    descriptor.j(value.name(), false);
                }
                return descriptor;
            }
            case 8: {
                TextView textView = (TextView) first;
                ContentItem contentItem = (ContentItem) second;
                // Posting defers the TaskRunnable, built with code 25, until the TextView's
                // message queue runs it rather than executing it inline.
                textView.post(new TaskRunnable(textView, contentItem, 25));
                return unit;
            }
            case 9: {
                HomeFragment hfr = (HomeFragment) first;
                ContentItem item = (ContentItem) second;
                // Reads HomeFragment.stability without using the value.
                int i = HomeFragment.stability;
                String primaryLogo = item.getLogoUrl();
                HeroLogoLoader heroLogoLoader = hfr.heroLogoLoader;
                // A missing heroLogoLoader goes to Intrinsics.n with the field name and then
                // throws, so the hero cannot be drawn before that field is set.
                if (heroLogoLoader == null) {
                    Intrinsics.n("heroLogoLoader");
                    throw null;
                }
                heroLogoLoader.loadLogo(primaryLogo, true);
                FragmentHomeBinding binding = hfr.binding;
                Intrinsics.d(binding);
                binding.heroTitle.setText(item.getTitle());
                Intrinsics.d(binding);
                HeroTextBinder.bindTagline(binding.heroTagline, item.getTagline());
                String description = HeroTextBinder.description(item);
                Intrinsics.d(binding);
                // A null description is shown as an empty string, so the overview view is cleared
                // rather than keeping the previous item's text.
                binding.heroOverview.setText(description != null ? description : empty);
                Intrinsics.d(binding);
                HeroTextBinder.bindMetadata(binding.heroMetadata, item);
                Intrinsics.d(binding);
                HeroTextBinder.bindGenres(binding.heroGenreText, item.getGenres());
                Intrinsics.d(binding);
                HeroTextBinder.bindCast(binding.heroCast, item.getCast());
                // A field counts as missing when it is null or when StringsKt.ab reports it; show
                // status is only checked for TV shows, so movies never trigger a fetch on its
                // account.
                boolean castNull = item.getCast() == null || StringsKt.ab(item.getCast());
                boolean genresNull = item.getGenres() == null || StringsKt.ab(item.getGenres());
                String logo = item.getLogoUrl();
                boolean logoEmpty = logo == null || StringsKt.ab(logo);
                boolean showStatusEmpty = item.isTvShow()
                        ? ((item.getShowStatus() == null || StringsKt.ab(item.getShowStatus())) ? 1 : 0) != 0
                        : false;
                String tagline = item.getTagline();
                boolean taglineNull = tagline == null || StringsKt.ab(tagline) ? (1 != 0) : false;

                // When cast, genres, logo, tagline and, for shows, status are all present, the
                // banner is complete from the item alone and no extra data is loaded.
                if (!castNull && !genresNull && !logoEmpty && !showStatusEmpty && !taglineNull)
                    return unit;

                RichDataHelper richDataHelper = RichDataHelper.INSTANCE;
                k95 viewLifecycleOwner = hfr.getViewLifecycleOwner();
                Intrinsics.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                androidx.lifecycle.n fragmentLifecycleOwner = androidx.lifecycle.s.a(viewLifecycleOwner);
                ty4 focusRouter = hfr.heroDetailsJob;
                TMDBApiService tmdbService = hfr.getTmdbApiService();
                AddonMetadataClient addonMetadataClient = hfr.addonMetadataClient;
                if (addonMetadataClient == null) {
                    Intrinsics.n("addonMetadataClient");
                    throw null;
                }
                HeroContentUpdater updater = new HeroContentUpdater(hfr, logoEmpty, item, 0);
                // The previous heroDetailsJob is handed to RichDataHelper.load together with the
                // item and both data sources, and the returned job replaces it; the
                // HeroContentUpdater built with code 0 receives whether the logo was missing.
                hfr.heroDetailsJob = RichDataHelper.load(fragmentLifecycleOwner, focusRouter, item, tmdbService, addonMetadataClient, updater);
                return unit;
            }
            case 10: {
                bk8 serializer = (bk8) first;
                fz4 deserializer = (fz4) second;
                LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
                mz4 decoderConfig = deserializer.a;
                // y05.e is called with the deserializer and serializer before any element is read.
                y05.e(deserializer, serializer);
                int elementsCount = serializer.d();
                for (int i = 0; i < elementsCount; i++) {
                    // Each element's annotation list is read by index, from 0 up to the count
                    // returned by serializer.d().
                    Iterable annotations = (Iterable) serializer.f(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object element : annotations) {
                        if (element instanceof w05) {
                            arrayList.add(element);
                        }
                    }
                    // Only w05 annotations are kept, then reduced by CollectionsKt.bf to a single
                    // value or null; elements without one contribute no names.
                    w05 annotation = (w05) CollectionsKt.bf(arrayList);
                    if (annotation != null) {
                        for (String name : annotation.names()) {
                            // Every name maps to its element index; if two elements share a name,
                            // the later index wins because put overwrites, e.g. names a and b on
                            // element 2 give {a=2, b=2}.
                            map.put(name, i);
                        }
                    }
                }
                // An empty result is replaced by yp5.d() instead of returning the freshly built
                // empty map.
                return map.isEmpty() ? yp5.d() : map;
            }
            case 11: {
                CollectionHolder holder = (CollectionHolder) first;
                CollectionHolder.Entry item = (CollectionHolder.Entry) second;
                int position = ((CollectionHolder.Entry) null).stability;
                // The click callback receives the entry's value, not the entry itself.
                holder.onItemClick.invoke(item.value);
                return unit;
            }
            case 12: {
                MobileDetailsFragment detailsFragment = (MobileDetailsFragment) first;
                ContentItem item = (ContentItem) second;
                MobileDetailsViewModel vm = detailsFragment.getViewModel();
                // The current UI state is read once, so the resume choice below uses one
                // consistent state even if the view model updates meanwhile.
                final MobileDetailsViewModel.DetailsUiState state = (MobileDetailsViewModel.DetailsUiState) vm.uiState.getValue();

                int season;
                int episode;
                String airDate;
                long resumePosition;

                // Only a TV show with a selected season takes the episode path; a TV show without
                // a selected season falls through to the movie computation below.
                if (item.getItemType() == ContentItem.ItemType.TV_SHOW) {
                    Integer selectedSeason = state.selectedSeasonNumber;
                    List episodes = state.episodes;
                    if (selectedSeason != null) {
                        EpisodeUiItem resumeEpisode = null;
                        Integer cwSeason = state.continueWatchingSeason;
                        Integer cwEpisode = state.continueWatchingEpisode;

                        // The continue-watching pointer wins when both season and episode are set
                        // and an episode in the list matches both numbers exactly; e.g. season 2
                        // and episode 3 selects the list entry whose episode is S2 E3.
                        if (cwSeason != null && cwEpisode != null) {
                            Iterator it = ((Iterable) episodes).iterator();
                            while (it.hasNext()) {
                                Object ep = it.next();
                                EpisodeUiItem epUI = (EpisodeUiItem) ep;
                                TMDBEpisode epRaw = epUI.episode;
                                if (Intrinsics.b(epRaw.getSeasonNumber(), cwSeason) && Intrinsics.b(epRaw.getEpisodeNumber(), cwEpisode)) {
                                    resumeEpisode = (EpisodeUiItem) ep;
                                    break;
                                }
                            }
                        }
                        if (resumeEpisode == null) {
                            // first episode that is neither watched nor at least 90% played
                            Iterator it2 = ((Iterable) episodes).iterator();
                            while (it2.hasNext()) {
                                Object ep = it2.next();
                                EpisodeUiItem epUI = (EpisodeUiItem) ep;
                                if (!epUI.watched && (epUI.progress == null || epUI.progress < 0.9f)) {
                                    resumeEpisode = (EpisodeUiItem) ep;
                                    break;
                                }
                            }
                            if (resumeEpisode == null) {
                                // If every episode is watched or at least 90% played,
                                // CollectionsKt.ab(episodes) supplies the fallback, and the result
                                // may still be null.
                                resumeEpisode = (EpisodeUiItem) CollectionsKt.ab(episodes);
                            }
                        }
                        // With no resolved episode or no season number on it, the selected season
                        // is used, so the season always has a value here.
                        season = (resumeEpisode != null && resumeEpisode.episode != null && resumeEpisode.episode.getSeasonNumber() != null)
                                ? resumeEpisode.episode.getSeasonNumber().intValue()
                                : state.selectedSeasonNumber;
                        // The episode number falls back to 1 when it cannot be read from the
                        // chosen episode.
                        episode = (resumeEpisode != null && resumeEpisode.episode != null && resumeEpisode.episode.getEpisodeNumber() != null)
                                ? resumeEpisode.episode.getEpisodeNumber().intValue()
                                : 1;
                        airDate = (resumeEpisode != null && resumeEpisode.episode != null)
                                ? resumeEpisode.episode.getAirDate()
                                : null;

                        // The progress map is keyed by a string built from the final season and
                        // episode numbers, so the lookup matches whichever episode was chosen
                        // above.
                        String key = StringBuilders.join(season, episode, "S", "E");
                        MobileDetailsViewModel.EpisodeProgress progress = (MobileDetailsViewModel.EpisodeProgress) state.episodeProgressMap.get(key);
                        // A resume position stored on the episode item takes priority; otherwise
                        // the map entry's positionMs is used, and 0 when neither exists, so
                        // playback starts from the beginning.
                        resumePosition = (resumeEpisode != null && resumeEpisode.resumePositionMs != null)
                                ? resumeEpisode.resumePositionMs
                                : (progress != null ? progress.positionMs : 0L);
                        // The value 32 is passed to SourcesActionFactory.create after the resume
                        // position, the same as in the movie call below.
                        NavigationHelper.navigate(detailsFragment, MobileDetailsDirections.SourcesActionFactory.create(item, season, episode, airDate, resumePosition, 32));
                        return unit;
                    }
                }
                // Movie
                {
                    // The season and episode values of -1, with no air date, are what the sources
                    // screen receives for movies and for TV shows with no selected season.
                    season = -1;
                    episode = -1;
                    airDate = null;
                    MoviePlaybackProgress mpp = state.moviePlaybackProgress;
                    Integer mrm = state.movieRuntimeMinutes;
                    // Runtime is converted from minutes to milliseconds before asking for the
                    // stored position, e.g. 120 minutes gives 120 × 60 × 1000 = 7,200,000 ms; a
                    // missing or non-positive runtime, or no saved progress, yields 0.
                    resumePosition = (mpp != null && mrm != null && mrm > 0)
                            ? mpp.getPositionMs(mrm * 60 * 1000L)
                            : 0L;
                }
                NavigationHelper.navigate(detailsFragment, MobileDetailsDirections.SourcesActionFactory.create(item, season, episode, airDate, resumePosition, 32));
                return unit;
            }
            case 13: {
                MoviesFragment moviesFragment = (MoviesFragment) first;
                ContentItem contentItem = (ContentItem) second;
                String primaryLogo = contentItem.getLogoUrl();
                HeroLogoLoader heroLogoLoader = moviesFragment.heroLogoLoader;
                if (heroLogoLoader == null) {
                    Intrinsics.n("heroLogoLoader");
                    throw null;
                }
                heroLogoLoader.loadLogo(primaryLogo, true);
                // Each hero view is checked on its own, so the field named in the Intrinsics.n
                // call identifies which view was still unset.
                TextView heroTitle = moviesFragment.heroTitle;
                if (heroTitle == null) {
                    Intrinsics.n("heroTitle");
                    throw null;
                }
                heroTitle.setText(contentItem.getTitle());
                TextView heroTagline = moviesFragment.heroTagline;
                if (heroTagline == null) {
                    Intrinsics.n("heroTagline");
                    throw null;
                }
                HeroTextBinder.bindTagline(heroTagline, contentItem.getTagline());
                String description = HeroTextBinder.description(contentItem);
                TextView heroOverview = moviesFragment.heroOverview;
                if (heroOverview == null) {
                    Intrinsics.n("heroOverview");
                    throw null;
                }
                heroOverview.setText(description != null ? description : empty);
                TextView heroGenreText = moviesFragment.heroGenreText;
                if (heroGenreText == null) {
                    Intrinsics.n("heroGenreText");
                    throw null;
                }
                HeroTextBinder.bindGenres(heroGenreText, contentItem.getGenres());
                TextView heroMetadata = moviesFragment.heroMetadata;
                if (heroMetadata == null) {
                    Intrinsics.n("heroMetadata");
                    throw null;
                }
                HeroTextBinder.bindMetadata(heroMetadata, contentItem);
                TextView heroCast = moviesFragment.heroCast;
                if (heroCast == null) {
                    Intrinsics.n("heroCast");
                    throw null;
                }
                HeroTextBinder.bindCast(heroCast, contentItem.getCast());
                boolean castNull = contentItem.getCast() == null || StringsKt.ab(contentItem.getCast());
                boolean genresNull = contentItem.getGenres() == null || StringsKt.ab(contentItem.getGenres());
                String logo = contentItem.getLogoUrl();
                boolean logoEmpty = logo == null || StringsKt.ab(logo);
                boolean showStatusNull = contentItem.isTvShow()
                        ? ((contentItem.getShowStatus() == null || StringsKt.ab(contentItem.getShowStatus())) ? 1 : 0) != 0
                        : false;
                String tagline = contentItem.getTagline();
                // The tagline is considered missing when it is null or when StringsKt.ab reports
                // it, matching the rule used on the home screen.
                boolean taglineNull = tagline == null || StringsKt.ab(contentItem.getTagline());

                // The movie screen uses the same completeness test as the home screen to decide
                // whether extra metadata is needed.
                if (!castNull && !genresNull && !logoEmpty && !showStatusNull && !taglineNull)
                    return unit;

                RichDataHelper richDataHelper = RichDataHelper.INSTANCE;
                k95 viewLifecycleOwner = moviesFragment.getViewLifecycleOwner();
                Intrinsics.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                androidx.lifecycle.n lifecycleOwner = androidx.lifecycle.s.a(viewLifecycleOwner);
                // The job that is replaced lives in focusRouter on this fragment, and the new job
                // from RichDataHelper.load is written back to it.
                ty4 existingJob = moviesFragment.focusRouter;
                TMDBApiService tmdbApiService = moviesFragment.tmdbApiService;
                if (tmdbApiService == null) {
                    Intrinsics.n("tmdbApiService");
                    throw null;
                }
                AddonMetadataClient addonMetadataClient = moviesFragment.addonMetadataClient;
                if (addonMetadataClient == null) {
                    Intrinsics.n("addonMetadataClient");
                    throw null;
                }
                moviesFragment.focusRouter = RichDataHelper.load(lifecycleOwner, existingJob, contentItem, tmdbApiService, addonMetadataClient,
                        new HeroContentUpdater(moviesFragment, logoEmpty, contentItem, 1));
                return unit;
            }
            case 14: {
                NetworkMonitor monitor = (NetworkMonitor) first;
                NetworkStateCallback callback = (NetworkStateCallback) second;
                ConnectivityManager connectivityManager = monitor.connectivityManager;
                // Unregisters this callback from the monitor's ConnectivityManager so it stops
                // receiving network changes.
                connectivityManager.unregisterNetworkCallback(callback);
                return unit;
            }
            case 15: {
                // Returns whatever ScreenHelper.resolve produces for the given string.
                return ((ScreenHelper) first).resolve((String) second);
            }
            case 16: {
                String serialName = (String) first;
                se8 initOptions = (se8) second;
                bk8[] descriptorsToCollect = new bk8[0];
                qe8 impl = new qe8(initOptions, 0);
                // The descriptor has no child descriptors, and its body comes from qe8 wrapping
                // the init options with code 0.
                return jk8.c(serialName, ae7.b.a, descriptorsToCollect, impl);
            }
            case 17: {
                SettingsItem.TagInput item = (SettingsItem.TagInput) first;
                String tag = (String) second;
                // Reads TagInputHolder.stability without using the value; the tag string itself is
                // what reaches the item's onTagClick callback.
                int pos = ItemViewHolder.TagInputHolder.stability;
                item.onTagClick.invoke(tag);
                return unit;
            }
            case 18: {
                TvShowsFragment tvShowsFragment = (TvShowsFragment) first;
                ContentItem contentItem = (ContentItem) second;
                String primaryLogo = contentItem.getLogoUrl();
                HeroLogoLoader heroLogoLoader = tvShowsFragment.heroLogoLoader;
                if (heroLogoLoader == null) {
                    Intrinsics.n("heroLogoLoader");
                    throw null;
                }
                heroLogoLoader.loadLogo(primaryLogo, true);
                TextView heroTitle = tvShowsFragment.heroTitle;
                if (heroTitle == null) {
                    Intrinsics.n("heroTitle");
                    throw null;
                }
                heroTitle.setText(contentItem.getTitle());
                TextView heroTagline = tvShowsFragment.heroTagline;
                if (heroTagline == null) {
                    Intrinsics.n("heroTagline");
                    throw null;
                }
                HeroTextBinder.bindTagline(heroTagline, contentItem.getTagline());
                String description = HeroTextBinder.description(contentItem);
                TextView heroOverview = tvShowsFragment.heroOverview;
                if (heroOverview == null) {
                    Intrinsics.n("heroOverview");
                    throw null;
                }
                heroOverview.setText(description != null ? description : empty);
                TextView heroGenreText = tvShowsFragment.heroGenreText;
                if (heroGenreText == null) {
                    Intrinsics.n("heroGenreText");
                    throw null;
                }
                HeroTextBinder.bindGenres(heroGenreText, contentItem.getGenres());
                TextView heroMetadata = tvShowsFragment.heroMetadata;
                if (heroMetadata == null) {
                    Intrinsics.n("heroMetadata");
                    throw null;
                }
                HeroTextBinder.bindMetadata(heroMetadata, contentItem);
                TextView heroCast = tvShowsFragment.heroCast;
                if (heroCast == null) {
                    Intrinsics.n("heroCast");
                    throw null;
                }
                HeroTextBinder.bindCast(heroCast, contentItem.getCast());
                boolean castNull = contentItem.getCast() == null || StringsKt.ab(contentItem.getCast());
                boolean genresNull = contentItem.getGenres() == null || StringsKt.ab(contentItem.getGenres());
                String logo = contentItem.getLogoUrl();
                boolean logoEmpty = logo == null || StringsKt.ab(logo);
                boolean showStatusNull = contentItem.isTvShow()
                        ? ((contentItem.getShowStatus() == null || StringsKt.ab(contentItem.getShowStatus())) ? 1 : 0) != 0
                        : false;
                String tagline = contentItem.getTagline();
                boolean taglineNull = tagline == null || StringsKt.ab(contentItem.getTagline());

                // Same completeness check as the movie and home banners; complete items skip the
                // network load.
                if (!castNull && !genresNull && !logoEmpty && !showStatusNull && !taglineNull)
                    return unit;

                RichDataHelper richDataHelper = RichDataHelper.INSTANCE;
                k95 viewLifecycleOwner = tvShowsFragment.getViewLifecycleOwner();
                Intrinsics.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                androidx.lifecycle.n lifecycleOwner = androidx.lifecycle.s.a(viewLifecycleOwner);
                ty4 existingJob = tvShowsFragment.heroDetailsJob;
                TMDBApiService tmdbApiService = tvShowsFragment.getTmdbApiService();
                AddonMetadataClient addonMetadataClient = tvShowsFragment.addonMetadataClient;
                if (addonMetadataClient == null) {
                    Intrinsics.n("addonMetadataClient");
                    throw null;
                }
                // The TV screen keeps its hero load in heroDetailsJob, which is replaced with the
                // job returned by RichDataHelper.load.
                tvShowsFragment.heroDetailsJob = RichDataHelper.load(lifecycleOwner, existingJob, contentItem, tmdbApiService, addonMetadataClient,
                        new HeroContentUpdater(tvShowsFragment, logoEmpty, contentItem, 2));
                return unit;
            }
            default: {
                ArrayList list = (ArrayList) first;
                hca url = (hca) second;
                String str = url.g;
                // An empty list returns the empty string without looking at the URL.
                if (!list.isEmpty()) {
                    int start = StringsKt.y(str, '/', url.j.a.length() + 3, 4);
                    if (start != -1) {
                        // The path ends at the first '?' or '#' after the slash; in the example
                        // '?' sits at 16, giving /a/b, and with neither character the rest of the
                        // string is returned.
                        int end = StringsKt.aa(str, new char[]{'?', '#'}, start);
                        if (end == -1) {
                            String substring = str.substring(start);
                            Intrinsics.f(substring, "substring(...)");
                            return substring;
                        }
                        String substring2 = str.substring(start, end);
                        Intrinsics.f(substring2, "substring(...)");
                        return substring2;
                    }
                }
                // Reached when the list is empty or no slash follows the starting offset.
                return empty;
            }
        }
    }
}
