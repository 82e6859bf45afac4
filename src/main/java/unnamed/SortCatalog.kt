/*
 * Keeps the sort choices offered for each row type and turns a chosen or default sort into a
 * concrete key and direction. ROW_CONFIGS maps row type strings to option lists, which
 * getSortOptions and getDefaultSort read. resolveSort tries an explicit sort first, then a sort
 * embedded in a trakt_list source string through parseTraktListSource, then the row's first
 * option. toTmdbSortField turns a resolved sort into a "field.direction" string, and sortItems
 * orders an in-memory list with a comparator chosen by the sort key.
 */
package unnamed

/**
 * Holds only read-only lists, a map and a set, all built once when the object is first accessed.
 */
object SortCatalog {

    /**
     * One selectable sort: the key passed on as sortBy, a display label, and the direction used
     * when the caller gives none.
     */
    data class SortOption(val sortBy: String, val label: String, val defaultDirection: String)
    /**
     * The final choice; other code compares sortHow against the exact strings "asc" and "desc".
     */
    data class ResolvedSort(val sortBy: String, val sortHow: String)
    /**
     * embeddedSort is null when the source string has no query or no usable sort key.
     */
    data class TraktListSource(val username: String, val listSlug: String, val embeddedSort: ResolvedSort?)

    /**
     * Returns null for keys with no mapping, such as "rank", or "revenue" when isTv is true.
     */
    fun toTmdbSortField(sortBy: String, sortHow: String, isTv: Boolean): String? {
        /**
         * The match is case-sensitive, so "ASC" or any other text becomes "desc".
         */
        val d = if (sortHow == "asc") "asc" else "desc"
        /**
         * isTv swaps movie field names for TV ones, and the elvis return exits as soon as a branch
         * yields null.
         */
        val f = when (sortBy) {
            "popularity"  -> "popularity".let { it }
            "released"    -> (if (isTv) "first_air_date" else "primary_release_date").let { it }
            "rating", "percentage" -> "vote_average".let { it }
            "votes"       -> "vote_count".let { it }
            "revenue"     -> (if (isTv) null else "revenue").let { it }
            "title"       -> (if (isTv) "name" else "title").let { it }
            "original_title" -> (if (isTv) "original_name" else "original_title").let { it }
            else -> null
        } ?: return null
        /**
         * Example: sortBy "released", sortHow "asc" and isTv true give "first_air_date.asc".
         */
        return "$f.$d"
    }

    /**
     * Order matters because the first entry is the row default, so rows using this list default to
     * rank ascending.
     */
    val DEFAULT_SORTS = listOf(
        SortOption("rank",       "Rank",          "asc"),
        SortOption("added",      "Date Added",    "desc"),
        SortOption("title",      "Title",         "asc"),
        SortOption("released",   "Release Date",  "desc"),
        SortOption("runtime",    "Runtime",       "desc"),
        SortOption("popularity", "Popularity",    "desc"),
        SortOption("percentage", "Rating %",      "desc"),
        SortOption("votes",      "Votes",         "desc"),
        SortOption("my_rating",  "My Rating",     "desc"),
        SortOption("random",     "Random",        "asc"),
    )

    /**
     * Collection-style rows default to the date-added key, descending.
     */
    val COLLECTION_SORTS = listOf(
        SortOption("added",    "Date Added",    "desc"),
        SortOption("title",    "Title",         "asc"),
        SortOption("released", "Release Year",  "desc"),
    )

    val HISTORY_SORTS = listOf(
        SortOption("watched_at", "Watch Date", "desc"),
        SortOption("title",      "Title",      "asc"),
    )

    val RECOMMENDED_SORTS = listOf(
        SortOption("rank",     "Recommended",   "asc"),
        SortOption("title",    "Title",          "asc"),
        SortOption("released", "Release Year",   "desc"),
    )

    val TRENDING_SORTS = listOf(
        SortOption("watchers",  "Trending",      "desc"),
        SortOption("title",     "Title",         "asc"),
        SortOption("released",  "Release Year",  "desc"),
    )

    val POPULAR_SORTS = listOf(
        SortOption("popularity", "Popular",      "desc"),
        SortOption("title",      "Title",        "asc"),
        SortOption("released",   "Release Year", "desc"),
    )

    val RELEASE_SORTS = listOf(
        SortOption("released", "Release Date", "desc"),
        SortOption("title",    "Title",        "asc"),
    )

    val RECENT_SORTS = listOf(
        SortOption("added",    "Recently Watched", "desc"),
        SortOption("title",    "Title",            "asc"),
        SortOption("released", "Release Year",     "desc"),
    )

    /**
     * Refers to the same list object as DEFAULT_SORTS, so watchlist rows also default to rank
     * ascending.
     */
    val WATCHLIST_SORTS = DEFAULT_SORTS

    /**
     * Every key in this list has a mapping in toTmdbSortField for both movies and TV.
     */
    val GENRE_SORTS = listOf(
        SortOption("popularity",    "Popularity",    "desc"),
        SortOption("rating",        "Rating %",      "desc"),
        SortOption("votes",         "Votes",         "desc"),
        SortOption("released",      "Release Date",  "desc"),
        SortOption("title",         "Title",         "asc"),
        SortOption("original_title","Original Title","asc"),
    )

    val REVENUE_SORTS = listOf(
        SortOption("revenue", "Box Office", "desc"),
    )

    val CAST_SORTS = listOf(
        SortOption("released", "Release Year", "desc"),
        SortOption("title",    "Title",        "asc"),
        SortOption("rating",   "Rating",       "desc"),
    )

    val ROW_SORTS = listOf(
        SortOption("released", "Release Year", "desc"),
        SortOption("title",    "Title",        "asc"),
        SortOption("rating",   "Rating",       "desc"),
    )

    /**
     * Row types match exactly and case-sensitively; an unknown type yields empty options from
     * getSortOptions and null from the resolvers.
     */
    val ROW_CONFIGS = mapOf(
        "trakt_watchlist_movies"        to WATCHLIST_SORTS,
        "trakt_watchlist_shows"         to WATCHLIST_SORTS,
        "trakt_collection_movies"       to COLLECTION_SORTS,
        "trakt_collection_shows"        to COLLECTION_SORTS,
        "trakt_dropped_shows"           to COLLECTION_SORTS,
        "trakt_history"                 to HISTORY_SORTS,
        "trakt_history_movies"          to HISTORY_SORTS,
        "trakt_history_shows"           to HISTORY_SORTS,
        "trakt_recommendations_movies"  to RECOMMENDED_SORTS,
        "trakt_recommendations_shows"   to RECOMMENDED_SORTS,
        "trakt_list"                    to WATCHLIST_SORTS,
        "mdblist_list"                  to WATCHLIST_SORTS,
        "trending"                      to TRENDING_SORTS,
        "popular"                       to POPULAR_SORTS,
        "4k_releases"                   to RELEASE_SORTS,
        "continue_watching"             to RECENT_SORTS,
        "continue_watching_movies"      to RECENT_SORTS,
        "continue_watching_tv"          to RECENT_SORTS,
        "network"                       to WATCHLIST_SORTS,
        "genre"                         to GENRE_SORTS,
        "MOVIE_COLLECTION"              to COLLECTION_SORTS,
        "TV_COLLECTION"                 to COLLECTION_SORTS,
        "MOVIE_WATCHLIST"               to WATCHLIST_SORTS,
        "TV_WATCHLIST"                  to WATCHLIST_SORTS,
        "actor_movies"                  to CAST_SORTS,
        "actor_tv"                      to CAST_SORTS,
        "row_items"                     to ROW_SORTS,
        "user_collection"               to COLLECTION_SORTS,
    )

    /**
     * Five row types, each of which is also a ROW_CONFIGS key.
     */
    val SORT_PRESET_ROWS = setOf(
        "trakt_watchlist_movies",
        "trakt_watchlist_shows",
        "trakt_list",
        "network",
        "genre",
    )

    /**
     * An unknown row type gives an empty list rather than null.
     */
    fun getSortOptions(rowType: String): List<SortOption> = ROW_CONFIGS[rowType] ?: emptyList()

    fun getDefaultSort(rowType: String): ResolvedSort? {
        val options = ROW_CONFIGS[rowType] ?: return null
        // first() would throw on an empty list, but every list in ROW_CONFIGS has at least one
        // entry.
        val item = options.first()
        // Example: "trakt_history" gives ResolvedSort("watched_at", "desc").
        return ResolvedSort(item.sortBy, item.defaultDirection)
    }

    fun resolveSort(
        rowType: String,
        sortBy: String?,
        sortHow: String?,
        dataSourceUrl: String?
    ): ResolvedSort? {
        // An unknown row type returns null even when sortBy is given.
        if (!ROW_CONFIGS.containsKey(rowType)) return null

        if (sortBy != null) {
            // sortBy is accepted even when it is not among the row's options. The direction comes
            // from sortHow, then that option's default, then "asc". Example: "genre" with "votes"
            // and no sortHow gives "desc".
            val how = sortHow ?: ROW_CONFIGS[rowType]?.find { it.sortBy == sortBy }?.defaultDirection ?: "asc"
            return ResolvedSort(sortBy, how)
        }

        // Only trakt_list rows read the source string; a failed parse or a missing sort falls
        // through to the row default.
        if (rowType == "trakt_list" && dataSourceUrl != null) {
            val embedded = parseTraktListSource(dataSourceUrl)?.embeddedSort
            if (embedded != null) return embedded
        }

        return getDefaultSort(rowType)
    }

    fun parseTraktListSource(dataSourceUrl: String): TraktListSource? {
        val parts = dataSourceUrl.split(":")
        // Expects "trakt_list:<user>:<slug>", optionally followed by "?query"; other prefixes
        // return null.
        if (parts.size < 3 || parts[0] != "trakt_list") return null
        val username = parts[1]
        // Rejoins everything after the username so that a slug or query containing colons survives
        // the split.
        val rest = parts.drop(2).joinToString(":")
        val qIdx = rest.indexOf('?')

        var sortBy: String? = null
        var sortHow: String? = null

        if (qIdx >= 0) {
            val query = rest.substring(qIdx + 1)
            val listSlug = rest.substring(0, qIdx)
            // Pairs without "=" or with an empty key are dropped, and for a repeated key toMap
            // keeps the last value.
            val params = query.split("&").mapNotNull { pair ->
                val eq = pair.indexOf('=')
                if (eq > 0) pair.substring(0, eq) to pair.substring(eq + 1) else null
            }.toMap()

            // A sort=key,direction parameter takes precedence over separate sort_by and sort_how
            // parameters. Example: "trakt_list:user:picks?sort=added,desc" gives
            // ResolvedSort("added", "desc").
            if (params.containsKey("sort")) {
                val parts2 = params["sort"]?.split(",")
                sortBy = parts2?.getOrNull(0)?.takeIf { it.isNotBlank() }
                // A missing or blank direction becomes "asc".
                sortHow = parts2?.getOrNull(1)?.takeIf { it.isNotBlank() } ?: "asc"
            } else {
                sortBy = params["sort_by"]?.takeIf { it.isNotBlank() }
                sortHow = params["sort_how"]?.takeIf { it.isNotBlank() } ?: "asc"
            }

            // A blank or missing key leaves embeddedSort null even when a direction is present.
            val embeddedSort = if (sortBy != null) ResolvedSort(sortBy, sortHow ?: "asc") else null
            return TraktListSource(username, listSlug, embeddedSort)
        }

        // Without "?", the whole remainder becomes the slug and there is no embedded sort.
        return TraktListSource(username, rest, null)
    }

    /**
     * Keys with no comparator, such as "rank" or "random", return the input list itself unchanged;
     * "year" shares the "released" comparator.
     */
    fun sortItems(sortBy: String, sortHow: String, items: List<Any?>): List<Any?> {
        val item: Comparator<Any?> = when (sortBy) {
            "title"   -> ContentTitleComparator<Any?>()
            "added"   -> AddedComparator<Any?>()
            "released", "year" -> ReleasedComparator<Any?>()
            "watchers"-> WatchersComparator<Any?>()
            "watched_at" -> WatchDateComparator<Any?>()
            "percentage", "rating" -> RatingComparator<Any?>()
            "popularity" -> PopularityComparator<Any?>()
            else -> return items
        }
        // Only the exact string "desc" reverses the order. sortedWith returns a new list and is
        // stable, so equal items keep their input order.
        return if (sortHow == "desc") items.sortedWith(item.reversed()) else items.sortedWith(item)
    }
}
