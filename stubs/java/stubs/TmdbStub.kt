/*
 * Every answer is computed from the loaded media data, and images are generated by SampleMedia
 * rather than fetched; unlike TMDB, many fields hold fixed values and several lists skip the
 * selection rules TMDB applies.
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Stands in for TMDB's v3 API (api.themoviedb.org/3) and its image host (image.tmdb.org): search,
 * discover, trending and the standard lists, movie/TV details with append_to_response, seasons,
 * episodes, credits, images, external ids, watch providers, alternative titles, recommendations,
 * find by external id, people with append_to_response, collections and genres, all computed from
 * stubs/data/media.json. Images are plain placeholders, one solid colour per file.
 */
class TmdbStub(private val data: StubData) : HostGroup(setOf("api.themoviedb.org", "image.tmdb.org")) {
    private val pageSize = 20

    override fun handle(r: Req): Res? {
        if (r.host == "image.tmdb.org") return image(r)
        if (r.seg.firstOrNull() != "3") return null
        // Any non-blank api_key or bearer token is accepted, whereas TMDB checks the key itself.
        if (r.q("api_key").isNullOrBlank() && r.bearer().isNullOrBlank())
            return err(401, obj("status_code" to 7, "status_message" to "Invalid API key: You must be granted a valid key.", "success" to false))
        return route(r) ?: err(404, obj("status_code" to 34, "status_message" to "The resource you requested could not be found.", "success" to false))
    }

    private fun route(r: Req): Res? {
        val s = r.seg.drop(1)
        val id = s.getOrNull(1)?.toIntOrNull()
        return when {
            s.size == 2 && s[0] == "search" -> search(r, s[1])
            s.size == 2 && s[0] == "discover" -> paged(r, discover(r, if (s[1] == "movie") data.movies else data.shows))
            // The time window in s[2] is not read, so day and week give the same ranking. Also,
            // trending/person falls into the combined pool and returns titles rather than people,
            // unlike TMDB.
            s.size == 3 && s[0] == "trending" -> paged(r, pool(s[1]).sortedByDescending { it.d("popularity") }, typed = s[1] == "all")
            s.size == 3 && s[0] == "genre" && s[2] == "list" -> ok(obj("genres" to data.media["genres"].o()[s[1]].o().map { (k, v) -> obj("id" to k.toInt(), "name" to v) }))
            s.size == 2 && s[0] in setOf("movie", "tv") && id == null -> list(r, s[0], s[1])
            s.size >= 2 && s[0] == "movie" -> title(r, data.movie(id ?: return null) ?: return null, s.drop(2))
            s.size >= 2 && s[0] == "tv" -> title(r, data.show(id ?: return null) ?: return null, s.drop(2))
            s.size >= 2 && s[0] == "person" -> person(r, data.person(id ?: return null) ?: return null, s.getOrNull(2))
            s.size == 2 && s[0] == "collection" -> collection(id ?: return null)
            s.size == 2 && s[0] == "find" -> find(s[1], r.q("external_source") ?: "imdb_id")
            else -> null
        }
    }

    private fun pool(kind: String) = when (kind) { "movie" -> data.movies; "tv" -> data.shows; else -> data.movies + data.shows }

    private fun paged(r: Req, items: List<JsonObject>, typed: Boolean = true, map: (JsonObject) -> JsonObject = { item(it, typed) }): Res {
        val page = r.q("page")?.toIntOrNull() ?: 1
        if (page !in 1..500) return err(400, obj("status_code" to 22, "status_message" to "Invalid page: Pages start at 1 and max at 500.", "success" to false))
        return ok(obj("page" to page, "results" to items.page(page, pageSize).map(map),
            "total_pages" to pages(items.size, pageSize), "total_results" to items.size))
    }

    private fun search(r: Req, kind: String): Res {
        val q = r.q("query") ?: ""
        val year = (r.q("year") ?: r.q("primary_release_year") ?: r.q("first_air_date_year"))?.toIntOrNull()
        val found = when (kind) {
            "person" -> data.people.filter { p -> q.isNotBlank() && q.lowercase().split(' ').all { it in p.s("name")!!.lowercase() } }
            else -> data.search(q, pool(if (kind == "multi") "all" else kind)).filter { year == null || year(data.date(it)) == year } +
                if (kind == "multi") data.people.filter { q.isNotBlank() && q.lowercase() in it.s("name")!!.lowercase() } else emptyList()
        }
        return paged(r, found, typed = kind == "multi") { if (it.containsKey("department")) personItem(it, true) else item(it, kind == "multi") }
    }

    private fun discover(r: Req, pool: List<JsonObject>): List<JsonObject> {
        fun ids(v: String?) = v?.split(',', '|')?.mapNotNull { it.trim().toIntOrNull() }
        fun has(list: List<Int>, v: String?, all: Boolean) = ids(v)?.let { want -> if (all) want.all { it in list } else want.any { it in list } } ?: true
        val region = r.q("watch_region") ?: "US"
        val lte = r.q("primary_release_date.lte") ?: r.q("first_air_date.lte") ?: r.q("release_date.lte")
        val gte = r.q("primary_release_date.gte") ?: r.q("first_air_date.gte") ?: r.q("release_date.gte")
        val year = (r.q("primary_release_year") ?: r.q("first_air_date_year") ?: r.q("year"))?.toIntOrNull()
        val filtered = pool.filter { t ->
            val genres = t.a("genres").map { it.int() }
            val providers = t["providers"].o()[region].o().values.flatMap { (it as JsonArray).map { p -> p.int() } }
            has(genres, r.q("with_genres"), r.q("with_genres")?.contains('|') != true) &&
                (ids(r.q("without_genres"))?.none { it in genres } ?: true) &&
                has(t.a("networks").map { it.int() }, r.q("with_networks"), false) &&
                has(providers, r.q("with_watch_providers"), false) &&
                (r.q("with_original_language")?.let { (t.s("original_language") ?: "en") == it } ?: true) &&
                (year == null || year(data.date(t)) == year) &&
                (lte == null || (data.date(t) ?: "") <= lte) && (gte == null || (data.date(t) ?: "") >= gte) &&
                t.i("vote_count") >= (r.q("vote_count.gte")?.toDoubleOrNull() ?: 0.0) &&
                t.d("vote_average") >= (r.q("vote_average.gte")?.toDoubleOrNull() ?: 0.0)
        }
        val sort = r.q("sort_by") ?: "popularity.desc"
        val cmp: Comparator<JsonObject> = when (sort.substringBefore('.')) {
            "vote_average" -> compareBy { it.d("vote_average") }
            "vote_count" -> compareBy { it.i("vote_count") }
            "primary_release_date", "release_date", "first_air_date" -> compareBy { data.date(it) }
            "title", "original_title", "name", "original_name" -> compareBy { data.title(it) }
            else -> compareBy { it.d("popularity") }
        }
        return filtered.sortedWith(if (sort.endsWith(".desc")) cmp.reversed() else cmp)
    }

    private fun list(r: Req, kind: String, name: String): Res? {
        val pool = pool(kind)
        // now_playing, on_the_air and airing_today all list every title dated today or earlier,
        // with no recent window and no check for an episode airing today, and upcoming keeps pool
        // order. Each name also answers under both movie and tv, whereas TMDB serves now_playing
        // and upcoming only for movies and on_the_air and airing_today only for TV.
        val sorted = when (name) {
            "popular" -> pool.sortedByDescending { it.d("popularity") }
            "top_rated" -> pool.sortedByDescending { it.d("vote_average") }
            "now_playing", "on_the_air", "airing_today" -> pool.filter { (data.date(it) ?: "") <= today().toString() }.sortedByDescending { data.date(it) }
            "upcoming" -> pool.filter { (data.date(it) ?: "") > today().toString() }
            else -> return null
        }
        return paged(r, sorted, typed = false)
    }

    // ---- JSON shapes ----

    private fun item(t: JsonObject, typed: Boolean): JsonObject {
        val id = t.i("id")
        val show = data.isShow(t)
        val base = mapOf("id" to id, "adult" to false, "overview" to t.s("overview"), "poster_path" to "/poster-$id.jpg",
            "backdrop_path" to "/backdrop-$id.jpg", "genre_ids" to t["genres"], "vote_average" to t.d("vote_average"),
            "vote_count" to t.i("vote_count"), "popularity" to t.d("popularity"), "original_language" to (t.s("original_language") ?: "en"))
        val names = if (show) mapOf("name" to t.s("name"), "original_name" to t.s("name"), "first_air_date" to t.s("first_air_date"), "origin_country" to listOf("US"))
        else mapOf("title" to t.s("title"), "original_title" to t.s("title"), "release_date" to t.s("release_date"), "video" to false)
        return js(base + names + (if (typed) mapOf("media_type" to if (show) "tv" else "movie") else emptyMap())).o()
    }

    private fun personItem(p: JsonObject, typed: Boolean): JsonObject {
        val known = (data.movies + data.shows).filter { t -> t.a("cast").any { (it as JsonArray)[0].int() == p.i("id") } }
        // Here popularity is the count of titles the person is cast in, not TMDB's score, and
        // gender is always 0.
        return js(mapOf("id" to p.i("id"), "name" to p.s("name"), "profile_path" to "/profile-${p.i("id")}.jpg",
            "known_for_department" to p.s("department"), "popularity" to known.size.toDouble(), "adult" to false, "gender" to 0,
            "known_for" to known.map { item(it, true) }) + (if (typed) mapOf("media_type" to "person") else emptyMap())).o()
    }

    private fun credits(t: JsonObject) = obj("id" to t.i("id"),
        "cast" to t.a("cast").mapIndexedNotNull { i, c ->
            val (pid, role) = (c as JsonArray).let { it[0].int() to it[1].str() }
            data.person(pid)?.let { p -> personItem(p, false).with("character" to role, "order" to i, "credit_id" to "c$pid-${t.i("id")}", "roles" to listOf(obj("character" to role))) }
        },
        "crew" to t.a("crew").mapNotNull { c ->
            val (pid, job) = (c as JsonArray).let { it[0].int() to it[1].str() }
            data.person(pid)?.let { p -> personItem(p, false).with("job" to job, "department" to p.s("department"), "credit_id" to "j$pid-${t.i("id")}") }
        })

    private fun episodeJson(show: JsonObject, season: Int, number: Int, e: JsonObject) = obj(
        "id" to data.episodeId(show, season, number), "show_id" to show.i("id"), "season_number" to season, "episode_number" to number,
        "name" to e.s("name"), "overview" to e.s("overview"), "air_date" to e.s("air_date"), "runtime" to show.i("runtime"),
        "still_path" to "/still-${data.episodeId(show, season, number)}.jpg", "vote_average" to e.d("vote_average"),
        "vote_count" to 100, "episode_type" to "standard", "crew" to emptyList<Any>(), "guest_stars" to emptyList<Any>())

    private fun seasonJson(show: JsonObject, season: Int): JsonObject? {
        val s = data.seasons(show).firstOrNull { it.i("season_number") == season } ?: return null
        val eps = s.os("episodes")
        return obj("_id" to "s${show.i("id")}-$season", "id" to show.i("id") * 10 + season, "season_number" to season,
            "name" to "Season $season", "overview" to "", "air_date" to eps.firstOrNull()?.s("air_date"),
            "poster_path" to "/poster-${show.i("id")}.jpg", "vote_average" to eps.map { it.d("vote_average") }.average(),
            "episodes" to eps.mapIndexed { i, e -> episodeJson(show, season, i + 1, e) })
    }

    private fun details(t: JsonObject): JsonObject {
        val id = t.i("id")
        val kind = if (data.isShow(t)) "tv" else "movie"
        val genres = t.a("genres").map { obj("id" to it.int(), "name" to data.genreName(kind, it.int())) }
        // spoken_languages always names English, even when original_language is another code, and
        // homepage is always empty, where TMDB gives the title's own values.
        val common = mapOf("genres" to genres, "tagline" to (t.s("tagline") ?: ""), "homepage" to "", "status" to (t.s("status") ?: "Released"),
            "spoken_languages" to listOf(obj("iso_639_1" to (t.s("original_language") ?: "en"), "english_name" to "English", "name" to "English")),
            "production_companies" to emptyList<Any>())
        if (kind == "movie") {
            val coll = data.media.os("collections").firstOrNull { it.i("id") == t.i("collection") }
            // budget and revenue are always 0 and production_companies is empty, unlike TMDB,
            // which reports each movie's figures.
            return item(t, false).with(*(common + mapOf("runtime" to t.i("runtime"), "imdb_id" to t.s("imdb_id"), "budget" to 0, "revenue" to 0,
                "belongs_to_collection" to coll?.let { obj("id" to it.i("id"), "name" to it.s("name"), "poster_path" to "/poster-${it.i("id")}.jpg", "backdrop_path" to "/backdrop-${it.i("id")}.jpg") })).toList().toTypedArray())
        }
        val seasons = data.seasons(t)
        val last = seasons.lastOrNull()?.let { s -> s.os("episodes").let { eps -> episodeJson(t, s.i("season_number"), eps.size, eps.last()) } }
        // next_episode_to_air is always null, type is always Scripted and created_by is empty.
        // Season ids come from the show id times ten plus the season number, not from TMDB.
        return item(t, false).with(*(common + mapOf("episode_run_time" to listOf(t.i("runtime")), "number_of_seasons" to seasons.size,
            "number_of_episodes" to seasons.sumOf { it.a("episodes").size }, "in_production" to (t.s("status") != "Ended"),
            "last_air_date" to last?.s("air_date"), "last_episode_to_air" to last, "next_episode_to_air" to null, "type" to "Scripted",
            "created_by" to emptyList<Any>(), "languages" to listOf(t.s("original_language") ?: "en"),
            "networks" to t.a("networks").map { obj("id" to it.int(), "name" to data.media["networks"].o().s(it.int().toString()), "logo_path" to "/network-${it.int()}.png", "origin_country" to "US") },
            "seasons" to seasons.map { s -> seasonJson(t, s.i("season_number"))!!.let { j -> obj("id" to j["id"], "season_number" to j["season_number"], "name" to j["name"],
                "overview" to "", "air_date" to j["air_date"], "poster_path" to j["poster_path"], "episode_count" to s.a("episodes").size, "vote_average" to j["vote_average"]) } })).toList().toTypedArray())
    }

    /** One sub-resource of a title, also used for append_to_response. */
    private fun part(r: Req, t: JsonObject, name: String): Any? {
        val id = t.i("id")
        val show = data.isShow(t)
        // videos and keywords always come back empty, and the image lists hold exactly one entry
        // each, unlike TMDB.
        return when (name) {
            "credits", "aggregate_credits" -> credits(t)
            "images" -> obj("id" to id, "backdrops" to listOf(img("/backdrop-$id.jpg", 1280, 720, null)),
                "posters" to listOf(img("/poster-$id.jpg", 500, 750, "en")), "logos" to listOf(img("/logo-$id.png", 500, 150, "en")))
            "external_ids" -> obj("id" to id, "imdb_id" to t.s("imdb_id"), "tvdb_id" to t["tvdb_id"], "wikidata_id" to null, "facebook_id" to null, "instagram_id" to null, "twitter_id" to null)
            "release_dates" -> obj("id" to id, "results" to listOf(obj("iso_3166_1" to "US", "release_dates" to listOf(obj("certification" to t.s("certification"), "release_date" to "${t.s("release_date")}T00:00:00.000Z", "type" to 3, "iso_639_1" to "", "note" to "")))))
            "content_ratings" -> obj("id" to id, "results" to listOf(obj("iso_3166_1" to "US", "rating" to t.s("certification"), "descriptors" to emptyList<Any>())))
            "videos" -> obj("id" to id, "results" to emptyList<Any>())
            "keywords" -> obj("id" to id, (if (show) "results" else "keywords") to emptyList<Any>())
            "alternative_titles" -> obj("id" to id, (if (show) "results" else "titles") to t.a("alt_titles").map { (it as JsonArray).let { a -> obj("iso_3166_1" to a[0].str(), "title" to a[1].str(), "type" to "") } })
            "watch/providers" -> obj("id" to id, "results" to t["providers"].o().mapValues { (region, kinds) ->
                kinds.o().mapValues { (_, ids) -> (ids as JsonArray).mapIndexed { i, p -> obj("provider_id" to p.int(), "provider_name" to data.media["providers"].o().s(p.int().toString()), "logo_path" to "/provider-${p.int()}.png", "display_priority" to i) } } +
                    ("link" to "https://www.themoviedb.org/${if (show) "tv" else "movie"}/$id/watch?locale=$region") })
            "recommendations", "similar" -> {
                val genres = t.a("genres").map { it.int() }.toSet()
                val pool = (if (show) data.shows else data.movies).filter { it.i("id") != id }
                    .map { o -> o to o.a("genres").count { it.int() in genres } }.filter { it.second > 0 }
                    .sortedWith(compareByDescending<Pair<JsonObject, Int>> { it.second }.thenByDescending { it.first.d("popularity") }).map { it.first }
                obj("page" to 1, "results" to pool.map { item(it, true) }, "total_pages" to 1, "total_results" to pool.size)
            }
            else -> null
        }
    }

    private fun img(path: String, w: Int, h: Int, lang: String?) = obj("file_path" to path, "width" to w, "height" to h,
        "aspect_ratio" to w.toDouble() / h, "iso_639_1" to lang, "vote_average" to 5.3, "vote_count" to 3)

    private fun title(r: Req, t: JsonObject, rest: List<String>): Res? {
        if (rest.isEmpty()) {
            val appended = r.q("append_to_response")?.split(',')?.map { it.trim() }?.mapNotNull { n -> part(r, t, n)?.let { n to it } }.orEmpty()
            return ok(details(t).with(*appended.toTypedArray()))
        }
        if (rest[0] == "season" && data.isShow(t)) {
            val season = rest.getOrNull(1)?.toIntOrNull() ?: return null
            if (rest.size == 2) return seasonJson(t, season)?.let { ok(it) }
            val n = rest.getOrNull(3)?.toIntOrNull() ?: return null
            return if (rest.size == 4 && rest[2] == "episode") data.episode(t, season, n)?.let { ok(episodeJson(t, season, n, it)) } else null
        }
        return part(r, t, rest.joinToString("/"))?.let { ok(it) }
    }

    private fun person(r: Req, p: JsonObject, sub: String?): Res? {
        val id = p.i("id")
        fun roles(kind: String) = (data.movies + data.shows).filter { kind == "combined" || data.isShow(it) == (kind == "tv") }
        fun credits(kind: String) = obj("id" to id,
            "cast" to roles(kind).flatMap { t -> t.a("cast").filter { (it as JsonArray)[0].int() == id }.map { c -> item(t, true).with("character" to (c as JsonArray)[1].str(), "credit_id" to "c$id-${t.i("id")}") } },
            "crew" to roles(kind).flatMap { t -> t.a("crew").filter { (it as JsonArray)[0].int() == id }.map { c -> item(t, true).with("job" to (c as JsonArray)[1].str(), "department" to p.s("department"), "credit_id" to "j$id-${t.i("id")}") } })
        /** One sub-resource of a person, also used for append_to_response. */
        fun part(name: String): JsonObject? = when (name) {
            "movie_credits" -> credits("movie")
            "tv_credits" -> credits("tv")
            "combined_credits" -> credits("combined")
            "external_ids" -> obj("id" to id, "imdb_id" to p.s("imdb_id"))
            "images" -> obj("id" to id, "profiles" to listOf(img("/profile-$id.jpg", 300, 450, null)))
            else -> null
        }
        if (sub != null) return part(sub)?.let { ok(it) }
        val appended = r.q("append_to_response")?.split(',')?.map { it.trim() }?.mapNotNull { n -> part(n)?.let { n to it } }.orEmpty()
        // deathday and homepage are always null, gender is 0, popularity is 1.0 and also_known_as
        // is empty, whatever the person.
        return ok(obj("id" to id, "name" to p.s("name"), "biography" to p.s("biography"), "birthday" to p.s("birthday"), "deathday" to null,
            "place_of_birth" to p.s("place_of_birth"), "profile_path" to "/profile-$id.jpg", "known_for_department" to p.s("department"),
            "imdb_id" to p.s("imdb_id"), "gender" to 0, "adult" to false, "also_known_as" to emptyList<Any>(), "homepage" to null, "popularity" to 1.0)
            .with(*appended.toTypedArray()))
    }

    private fun collection(id: Int): Res? {
        val c = data.media.os("collections").firstOrNull { it.i("id") == id } ?: return null
        return ok(obj("id" to id, "name" to c.s("name"), "overview" to c.s("overview"), "poster_path" to "/poster-$id.jpg", "backdrop_path" to "/backdrop-$id.jpg",
            "parts" to data.movies.filter { it.i("collection") == id }.sortedBy { it.s("release_date") }.map { item(it, true) }))
    }

    private fun find(ext: String, source: String): Res {
        // Only imdb_id and tvdb_id are matched for titles, and any other source is read as
        // imdb_id. People and episodes are matched by IMDb id whatever the source, and
        // tv_season_results is always empty, while TMDB's find accepts further sources.
        val key = if (source == "tvdb_id") "tvdb_id" else "imdb_id"
        fun hit(t: JsonObject) = t.s(key) == ext
        val episode = data.shows.flatMap { s -> data.seasons(s).flatMap { season -> season.os("episodes").mapIndexedNotNull { i, e ->
            val sn = season.i("season_number")
            if (data.episodeImdb(s, sn, i + 1) == ext) episodeJson(s, sn, i + 1, e) else null } } }
        return ok(obj("movie_results" to data.movies.filter(::hit).map { item(it, true) }, "tv_results" to data.shows.filter(::hit).map { item(it, true) },
            "person_results" to data.people.filter { it.s("imdb_id") == ext }.map { personItem(it, true) },
            "tv_episode_results" to episode, "tv_season_results" to emptyList<Any>()))
    }

    private fun image(r: Req): Res? {
        val m = r.at("t/p/*/*") ?: return null
        val f = Regex("(poster|backdrop|logo|profile|still|provider|network)-(\\d+)\\.(jpg|png)").matchEntire(m[1]) ?: return null
        // Sizes above 780 are cut to 780, and original or any other non-numeric size gives 300,
        // whereas TMDB serves original at full size.
        val w = m[0].removePrefix("w").toIntOrNull()?.coerceAtMost(780) ?: 300
        val h = when (f.groupValues[1]) { "poster", "profile" -> w * 3 / 2; "logo", "provider", "network" -> w / 3; else -> w * 9 / 16 }
        return SampleMedia.image(m[1], w, maxOf(h, 1))
    }
}
