/*
 * Answers each of its hosts from StubData. handle picks a handler by request host. Any other host
 * gets the releases file only when the path equals the configured releases path; otherwise it gets
 * null, which the server turns into a 404. An IMDb id resolves to an episode only when it equals
 * an id derived by StubData.episodeImdb.
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Stands in for the smaller services: OMDb (www.omdbapi.com: title, season and search lookups,
 * key check), RPDB (api.ratingposterdb.com: key check and rating posters), MDBList (mdblist.com
 * public list JSON, api.mdblist.com list items), IntroDB (api.introdb.app: intro/recap/outro
 * segments of an episode), AniSkip (api.aniskip.com: opening/ending skip times), the anime id map
 * (arm.relations.example: IMDb id to MyAnimeList ids) and the releases host serving version.json.
 * Keys, lists and the update file are in stubs/data/services.json; titles in media.json.
 */
class ServicesStub(private val data: StubData) : HostGroup(setOf("www.omdbapi.com", "api.ratingposterdb.com", "mdblist.com", "api.mdblist.com",
    "api.introdb.app", "api.aniskip.com", "arm.relations.example", data.file("services")["releases"].o().s("host")!!)) {
    private val cfg = data.file("services")

    override fun handle(r: Req): Res? = when (r.host) {
        "www.omdbapi.com" -> omdb(r)
        "api.ratingposterdb.com" -> rpdb(r)
        "mdblist.com", "api.mdblist.com" -> mdblist(r)
        "api.introdb.app" -> introDb(r)
        "api.aniskip.com" -> aniSkip(r)
        "arm.relations.example" -> if (r.at("api/v2/imdb") != null) ok(data.byImdb(r.q("id") ?: "")?.a("anime").orEmpty()
            .map { obj((r.q("include") ?: "myanimelist").substringBefore(',') to it.int()) }) else null
        else -> cfg["releases"].o().takeIf { r.path == it.s("path") }?.let { ok(it["file"]) }
    }

    /** Finds an IMDb id among titles and episodes: (title, season, episode), season 0 for a title. */
    private fun imdb(id: String): Triple<JsonObject, Int, Int>? {
        data.byImdb(id)?.let { return Triple(it, 0, 0) }
        for (s in data.shows) for (se in data.seasons(s)) for (n in se.a("episodes").indices)
            if (data.episodeImdb(s, se.i("season_number"), n + 1) == id) return Triple(s, se.i("season_number"), n + 1)
        return null
    }

    private fun omdb(r: Req): Res {
        // A missing apikey gets the same invalid-key answer as a wrong one, unlike OMDb, which
        // reports that no key was provided.
        if (r.q("apikey") !in cfg["omdb"].o().a("keys").map { it.str() }) return err(401, obj("Response" to "False", "Error" to "Invalid API key!"))
        fun no(msg: String) = ok(obj("Response" to "False", "Error" to msg))
        // Every hit comes back in one answer, and totalResults counts them all, unlike OMDb, which
        // sends ten results per page and takes a page parameter.
        r.q("s")?.let { q ->
            val hits = data.search(q, (if (r.q("type") == "series") data.shows else if (r.q("type") == "movie") data.movies else data.movies + data.shows))
                .filter { r.q("y") == null || year(data.date(it)).toString() == r.q("y") }
            return if (hits.isEmpty()) no("Movie not found!") else ok(obj("Search" to hits.map { obj("Title" to data.title(it), "Year" to year(data.date(it)).toString(),
                "imdbID" to it.s("imdb_id"), "Type" to if (data.isShow(it)) "series" else "movie", "Poster" to "https://image.tmdb.org/t/p/w300/poster-${it.i("id")}.jpg") },
                "totalResults" to hits.size.toString(), "Response" to "True"))
        }
        val found = r.q("i")?.let { imdb(it) } ?: r.q("t")?.let { t -> data.search(t, data.movies + data.shows).firstOrNull()?.let { Triple(it, 0, 0) } }
            ?: return no(if (r.q("i") != null) "Incorrect IMDb ID." else "Movie not found!")
        val (t, s0, e0) = found
        val season = r.q("Season")?.toIntOrNull() ?: s0.takeIf { it > 0 }
        val episode = r.q("Episode")?.toIntOrNull() ?: e0.takeIf { it > 0 }
        if (season != null && episode == null) {
            val eps = data.episodes(t, season).takeIf { it.isNotEmpty() } ?: return no("Series or season not found!")
            return ok(obj("Title" to data.title(t), "Season" to "$season", "totalSeasons" to "${data.seasons(t).size}", "Episodes" to eps.mapIndexed { i, e ->
                obj("Title" to e.s("name"), "Released" to e.s("air_date"), "Episode" to "${i + 1}", "imdbRating" to "%.1f".format(e.d("vote_average")),
                    "imdbID" to data.episodeImdb(t, season, i + 1)) }, "Response" to "True"))
        }
        val e = season?.let { data.episode(t, it, episode!!) ?: return no("Series or episode not found!") }
        val rating = e?.d("vote_average") ?: t.d("vote_average")
        val names = { k: String -> t.a(k).mapNotNull { data.person((it as JsonArray)[0].int())?.s("name") }.joinToString(", ") }
        // Language and Country are the same fixed values for every title. The Rotten Tomatoes and
        // Metacritic scores are computed from the one rating rather than taken from those sites: a
        // rating of 7.5 gives 82% and 67/100. imdbVotes is ten times vote_count.
        val base = obj("Title" to (e?.s("name") ?: data.title(t)), "Year" to year(e?.s("air_date") ?: data.date(t)).toString(), "Rated" to t.s("certification"),
            "Released" to (e?.s("air_date") ?: data.date(t)), "Runtime" to "${t.i("runtime")} min",
            "Genre" to t.a("genres").mapNotNull { data.genreName(if (data.isShow(t)) "tv" else "movie", it.int()) }.joinToString(", "),
            "Director" to names("crew"), "Actors" to names("cast"), "Plot" to (e?.s("overview") ?: t.s("overview")), "Language" to "English", "Country" to "United States",
            "Poster" to "https://image.tmdb.org/t/p/w300/poster-${t.i("id")}.jpg",
            "Ratings" to listOfNotNull(obj("Source" to "Internet Movie Database", "Value" to "%.1f/10".format(rating)),
                obj("Source" to "Rotten Tomatoes", "Value" to "${(rating * 11).toInt().coerceAtMost(100)}%").takeIf { e == null },
                obj("Source" to "Metacritic", "Value" to "${(rating * 9).toInt()}/100").takeIf { e == null }),
            "Metascore" to if (e == null) "${(rating * 9).toInt()}" else "N/A", "imdbRating" to "%.1f".format(rating),
            "imdbVotes" to "%,d".format(t.i("vote_count") * 10), "imdbID" to (if (e != null) data.episodeImdb(t, season, episode!!) else t.s("imdb_id")),
            "Type" to if (e != null) "episode" else if (data.isShow(t)) "series" else "movie", "Response" to "True")
        val extra = mutableListOf<Pair<String, Any?>>()
        if (e != null) extra += listOf("Season" to "$season", "Episode" to "$episode", "seriesID" to t.s("imdb_id"))
        else if (data.isShow(t)) extra += "totalSeasons" to "${data.seasons(t).size}"
        if (r.q("tomatoes") == "true" && e == null) extra += listOf("tomatoMeter" to "${(rating * 11).toInt().coerceAtMost(100)}", "tomatoUserMeter" to "${(rating * 10).toInt()}",
            "tomatoURL" to "https://www.rottentomatoes.com/m/${slug(data.title(t)).replace('-', '_')}")
        return ok(base.with(*extra.toTypedArray()))
    }

    private fun rpdb(r: Req): Res? {
        val keys = cfg["rpdb"].o()["keys"].o()
        val key = r.seg.firstOrNull() ?: return null
        if (!keys.containsKey(key)) return err(403, obj("error" to "Invalid API key"))
        if (r.seg.size == 2 && r.seg[1] == "isValid") return ok(obj("valid" to true))
        val m = r.at("*/imdb/*/*") ?: return null
        if (keys.getValue(key).int() == 0 && m[1] != "poster-default") return err(403, obj("error" to "Poster type needs a higher tier"))
        val id = m[2].removeSuffix(".jpg")
        return if (data.byImdb(id) != null || r.q("fallback") == "true") SampleMedia.image("rpdb/${m[1]}/$id", 100, 150) else err(404, obj("error" to "Not found"))
    }

    private fun mdbItems(l: JsonObject) = l.a("items").mapIndexedNotNull { i, it ->
        val a = it as JsonArray
        val t = (if (a[0].str() == "movie") data.movie(a[1].int()) else data.show(a[1].int())) ?: return@mapIndexedNotNull null
        obj("id" to t.i("id"), "rank" to i + 1, "adult" to 0, "title" to data.title(t), "imdb_id" to t.s("imdb_id"), "tvdb_id" to t["tvdb_id"],
            "mediatype" to a[0].str(), "release_year" to year(data.date(t)), "language" to (t.s("original_language") ?: "en"),
            "ids" to obj("imdb" to t.s("imdb_id"), "tmdb" to t.i("id"), "tvdb" to t["tvdb_id"], "trakt" to t.i("trakt")))
    }

    private fun mdblist(r: Req): Res? {
        val lists = cfg["mdblist"].o().os("lists")
        if (r.host == "mdblist.com") {
            val m = r.at("lists/*/*/json") ?: return null
            return lists.firstOrNull { it.s("user") == m[0] && it.s("slug") == m[1] }?.let { ok(mdbItems(it)) } ?: err(404, obj("error" to "List not found"))
        }
        if (r.q("apikey") !in cfg["mdblist"].o().a("keys").map { it.str() }) return err(403, obj("error" to "Invalid API key!"))
        val l = (r.at("lists/*/items")?.let { (id) -> lists.firstOrNull { it.i("id").toString() == id } }
            ?: r.at("lists/*/*/items")?.let { (u, s) -> lists.firstOrNull { it.s("user") == u && it.s("slug") == s } }) ?: return err(404, obj("error" to "List not found"))
        val items = mdbItems(l).drop(r.q("offset")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 1000)
        return ok(obj("movies" to items.filter { it.s("mediatype") == "movie" }, "shows" to items.filter { it.s("mediatype") == "show" }))
    }

    private fun segment(e: JsonObject, k: String) = e.a(k).takeIf { it.size == 2 }?.let { val (a, b) = it.map { v -> v.int() }
        obj("start_sec" to a.toDouble(), "end_sec" to b.toDouble(), "start_ms" to a * 1000L, "end_ms" to b * 1000L) }

    private fun introDb(r: Req): Res? {
        if (r.at("segments") == null) return null
        val t = data.byImdb(r.q("imdb_id") ?: "") ?: return err(404, obj("error" to "Not found"))
        val season = r.q("season")?.toIntOrNull() ?: return err(400, obj("error" to "season is required"))
        val episode = r.q("episode")?.toIntOrNull() ?: return err(400, obj("error" to "episode is required"))
        val e = data.episode(t, season, episode) ?: return err(404, obj("error" to "Not found"))
        return ok(obj("imdb_id" to t.s("imdb_id"), "season" to season, "episode" to episode,
            "intro" to segment(e, "intro"), "recap" to segment(e, "recap"), "outro" to segment(e, "outro")))
    }

    private fun aniSkip(r: Req): Res? {
        val m = r.at("v2/skip-times/*/*") ?: return null
        val mal = m[0].toIntOrNull(); val number = m[1].toIntOrNull()
        val types = r.qs("types").ifEmpty { r.qs("types[]") }
        val hit = data.shows.firstNotNullOfOrNull { s -> s.a("anime").indexOfFirst { it.int() == mal }.takeIf { it >= 0 }?.let { s to it + 1 } }
        val e = hit?.let { (s, season) -> data.episode(s, season, number ?: 0) }
        val results = if (e == null) emptyList() else listOf("op", "ed", "recap").filter { it in types }.mapNotNull { k ->
            e.a(k).takeIf { it.size == 2 }?.let { obj("interval" to obj("startTime" to it[0].int().toDouble(), "endTime" to it[1].int().toDouble()),
                "skipType" to k, "skipId" to sha1("$mal/$number/$k").take(8), "episodeLength" to hit.first.i("runtime") * 60.0) } }
        return if (results.isEmpty()) err(404, obj("found" to false, "results" to emptyList<Any>(), "message" to "No episode found", "statusCode" to 404))
        else ok(obj("found" to true, "results" to results, "message" to "Successfully found skip times", "statusCode" to 200))
    }
}
