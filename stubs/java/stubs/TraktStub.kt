/*
 * Imitates the Trakt HTTP API in memory for one host: OAuth device codes and tokens, the sync
 * sections, lists, catalog, search, calendar and scrobbling are answered from per-person entry
 * lists built at construction and changed by POST and DELETE calls, with titles drawn from the
 * shared StubData. handle checks the API key and any bearer token, then route dispatches on path
 * segments. Successful GET answers carry a SHA-1 ETag, and a matching If-None-Match turns them
 * into a 304.
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicLong

/**
 * Stands in for Trakt's API (api.trakt.tv): the device-code OAuth flow and token refresh for the
 * registered clients of stubs/data/trakt.json, user settings and profiles, sync (last activities,
 * history, watchlist, collection, ratings, watched, playback) with adds and removes, hidden items,
 * show progress, personal, liked, trending and popular lists, trending, popular, related and
 * recommended titles, id and text search, show seasons and episodes, the calendar and scrobbling.
 * Titles come from stubs/data/media.json; each person's state starts from trakt.json and changes
 * with what the app sends.
 */
class TraktStub(private val data: StubData) : HostGroup(setOf("api.trakt.tv")) {
    private val cfg = data.file("trakt")
    private val seq = AtomicLong(1000)

    /** One thing a person watched, listed, collected, rated or paused. */
    private inner class Entry(val kind: String, val tmdb: Int, val season: Int, val number: Int, var at: String, var value: Double = 0.0) {
        val id = seq.incrementAndGet()
        val title get() = if (kind == "movie") data.movie(tmdb) else data.show(tmdb)
        fun same(o: Entry) = kind == o.kind && tmdb == o.tmdb && season == o.season && number == o.number
    }

    private inner class TList(val owner: String, val name: String, var description: String, var privacy: String, val likes: Int, val items: MutableList<Entry>) {
        val id = seq.incrementAndGet()
        val slug get() = slug(name)
    }

    private inner class User(u: JsonObject) {
        val username = u.s("username")!!
        val profile = u
        val state = listOf("history", "watchlist", "collection", "ratings", "playback", "hidden").associateWith { k -> u.a(k).map { entry(it as JsonArray, k) }.toMutableList() }
        val lists = u.os("lists").map { l -> TList(username, l.s("name")!!, l.s("description") ?: "", l.s("privacy") ?: "private", l.i("likes"), l.a("items").map { entry(it as JsonArray, "list") }.toMutableList()) }.toMutableList()
        val likes = u.a("likes").map { it.str()!! }.toMutableList()
        val touched = HashMap<String, String>()
        operator fun get(k: String) = state.getValue(k)
    }

    /** [kind, tmdbId, (season, number,) (rating or progress,) date] from trakt.json. */
    private fun entry(a: JsonArray, section: String): Entry {
        val kind = a[0].str()!!
        val ep = kind == "episode"
        val valued = section == "ratings" || section == "playback"
        val at = a.last().str()!!
        val value = if (valued) a[a.size - 2].str()!!.toDouble() else 0.0
        return Entry(kind, a[1].int(), if (ep) a[2].int() else 0, if (ep) a[3].int() else 0, at, value)
    }

    private val users = cfg.os("users").map { User(it) }
    private val clients = cfg.os("clients")

    private class Code(val client: String, val device: String, val user: String, val expires: Long) { var username: String? = null }
    private val codes = ArrayList<Code>()
    private class Token(val username: String, val client: String, val refresh: String, val expires: Long) { var revoked = false }
    private val tokens = HashMap<String, Token>()

    @Synchronized
    fun approve(userCode: String, username: String?): Boolean {
        val c = codes.firstOrNull { it.user == userCode && it.expires > Instant.now().epochSecond && it.username == null } ?: return false
        c.username = (users.firstOrNull { username == null || it.username == username } ?: return false).username
        return true
    }

    /**
     * Requests are never rate-limited in this stub, unlike Trakt, which answers 429 once its
     * request limits are exceeded.
     */
    override fun handle(r: Req): Res? = synchronized(this) {
        if (r.seg.firstOrNull() == "oauth") return oauth(r)
        val client = r.header("trakt-api-key")
        if (clients.none { it.s("client_id") == client }) return err(403, obj("error" to "invalid_api_key", "error_description" to "Invalid API key or unapproved app"))
        val token = r.bearer()?.let { tokens[it] }
        if (r.bearer() != null && (token == null || token.revoked || token.expires < Instant.now().epochSecond))
            return err(401, obj("error" to "invalid_token", "error_description" to "The access token is invalid"))
        val me = token?.let { t -> users.first { it.username == t.username } }
        val res = route(r, me)
        if (r.method != "GET" || res == null || res.status != 200) return res
        val tag = "\"${sha1(String(res.body))}\""
        return if (r.header("If-None-Match") == tag) Res(304, headers = mapOf("ETag" to tag)) else Res(res.status, res.body, res.type, res.headers + ("ETag" to tag))
    }

    // ---- OAuth ----

    private fun tokenJson(username: String, client: String): JsonObject {
        val access = token(64)
        val t = Token(username, client, token(64), Instant.now().epochSecond + 86400 * 90)
        tokens[access] = t
        return obj("access_token" to access, "token_type" to "bearer", "expires_in" to 86400 * 90, "refresh_token" to t.refresh,
            "scope" to "public", "created_at" to Instant.now().epochSecond)
    }

    private fun secretOk(r: Req) = clients.any { it.s("client_id") == r.p("client_id") && it.s("client_secret") == r.p("client_secret") }

    /**
     * oauth/revoke here marks any known access token revoked and ignores client_id and
     * client_secret, which Trakt requires on that call.
     */
    private fun oauth(r: Req): Res? = when (r.seg.drop(1).joinToString("/")) {
        "device/code" -> {
            val client = r.p("client_id")
            if (clients.none { it.s("client_id") == client }) err(403, obj("error" to "invalid_client"))
            else {
                val c = Code(client!!, token(40), token(8).uppercase(), Instant.now().epochSecond + 600)
                codes += c
                ok(obj("device_code" to c.device, "user_code" to c.user, "verification_url" to "https://trakt.tv/activate", "expires_in" to 600, "interval" to 5))
            }
        }
        "device/token" -> {
            val c = codes.firstOrNull { it.device == r.p("code") }
            when {
                // Trakt's device/token also answers 409 for a code already used, 418 when the
                // person denies access and 429 when polled too fast. This stub removes a code once
                // it has issued a token, so polling it again gives 404, and it never reports a
                // denial or slow-down.
                c == null -> err(404, obj("error" to "invalid_device_code"))
                !secretOk(r) || c.client != r.p("client_id") -> err(401, obj("error" to "invalid_client"))
                c.expires < Instant.now().epochSecond -> err(410, obj("error" to "expired_token"))
                c.username == null -> err(400, obj("error" to "authorization_pending"))
                else -> { codes.remove(c); ok(tokenJson(c.username!!, c.client)) }
            }
        }
        "token" -> {
            val old = tokens.entries.firstOrNull { it.value.refresh == r.p("refresh_token") && !it.value.revoked }
            if (r.p("grant_type") != "refresh_token" || old == null || !secretOk(r) || old.value.client != r.p("client_id"))
                err(401, obj("error" to "invalid_grant", "error_description" to "The provided authorization grant is invalid, expired, revoked, does not match the redirection URI used in the authorization request, or was issued to another client."))
            else { old.value.revoked = true; ok(tokenJson(old.value.username, old.value.client)) }
        }
        "revoke" -> { tokens[r.p("token")]?.revoked = true; ok(obj()) }
        else -> null
    }

    // ---- JSON shapes ----

    private fun ids(t: JsonObject) = obj("trakt" to t.i("trakt"), "slug" to slug(data.title(t)), "imdb" to t.s("imdb_id"), "tmdb" to t.i("id"),
        "tvdb" to t["tvdb_id"])

    private fun titleJson(t: JsonObject, full: Boolean): JsonObject {
        val base = obj("title" to data.title(t), "year" to year(data.date(t)), "ids" to ids(t))
        if (!full) return base
        val show = data.isShow(t)
        return base.with("overview" to t.s("overview"), "runtime" to t.i("runtime"), "rating" to t.d("vote_average"), "votes" to t.i("vote_count"),
            "genres" to t.a("genres").mapNotNull { data.genreName(if (show) "tv" else "movie", it.int())?.lowercase() },
            "certification" to t.s("certification"), "language" to (t.s("original_language") ?: "en"), "tagline" to t.s("tagline"),
            "released" to t.s("release_date"), "first_aired" to t.s("first_air_date")?.let { "${it}T00:00:00.000Z" },
            "network" to t.a("networks").firstOrNull()?.let { data.media["networks"].o().s(it.int().toString()) }, "status" to t.s("status")?.lowercase(),
            "aired_episodes" to if (show) data.seasons(t).sumOf { it.a("episodes").size } else null)
    }

    private fun episodeJson(show: JsonObject, season: Int, number: Int, full: Boolean): JsonObject? {
        val e = data.episode(show, season, number) ?: return null
        val base = obj("season" to season, "number" to number, "title" to e.s("name"),
            "ids" to obj("trakt" to data.episodeId(show, season, number), "tvdb" to null, "imdb" to data.episodeImdb(show, season, number), "tmdb" to data.episodeId(show, season, number)))
        // Episode votes are fixed at 50 and episode_type at standard in this stub, whereas Trakt
        // reports each episode's own vote count and type.
        return if (!full) base else base.with("overview" to e.s("overview"), "first_aired" to "${e.s("air_date")}T00:00:00.000Z",
            "runtime" to show.i("runtime"), "rating" to e.d("vote_average"), "votes" to 50, "episode_type" to "standard")
    }

    private fun mediaJson(e: Entry, full: Boolean): Map<String, Any?> {
        val t = e.title ?: return emptyMap()
        return when (e.kind) {
            "movie" -> mapOf("type" to "movie", "movie" to titleJson(t, full))
            "show" -> mapOf("type" to "show", "show" to titleJson(t, full))
            else -> mapOf("type" to "episode", "episode" to episodeJson(t, e.season, e.number, full), "show" to titleJson(t, full))
        }
    }

    private fun full(r: Req) = r.q("extended")?.contains("full") == true

    /** A paginated answer with Trakt's X-Pagination headers; without `page`, everything. */
    private fun paged(r: Req, items: List<Any?>, defaultAll: Boolean = true): Res {
        val limit = r.q("limit")?.toIntOrNull() ?: 10
        val page = r.q("page")?.toIntOrNull()
        if (page == null && defaultAll) return ok(items)
        val p = page ?: 1
        return ok(items.page(p, limit), headers = mapOf("X-Pagination-Page" to "$p", "X-Pagination-Limit" to "$limit",
            "X-Pagination-Page-Count" to "${pages(items.size, limit)}", "X-Pagination-Item-Count" to "${items.size}"))
    }

    // ---- lookups ----

    private fun lookup(kind: String, key: String): JsonObject? = (if (kind == "movie") data.movies else data.shows).firstOrNull {
        it.i("trakt").toString() == key || it.s("imdb_id") == key || slug(data.title(it)) == key
    }

    /** Resolves the items of a sync body ({movies, shows, seasons, episodes}) to entries. */
    private fun bodyEntries(r: Req, section: String, expandShows: Boolean): Pair<List<Entry>, Map<String, List<JsonElement>>> {
        // Trakt also accepts a top-level seasons array in sync bodies. This stub ignores it, so
        // such items are neither applied nor listed under not_found, and the seasons counts in
        // counts are always 0.
        val body = r.json.o()
        val found = ArrayList<Entry>()
        val missing = HashMap<String, MutableList<JsonElement>>()
        val at = { o: JsonObject -> o.s(if (section == "watchlist") "listed_at" else if (section == "collection") "collected_at" else if (section == "ratings") "rated_at" else "watched_at") ?: now() }
        fun byIds(o: JsonObject, kind: String): JsonObject? {
            val i = o["ids"].o()
            return (if (kind == "movie") data.movies else data.shows).firstOrNull { t ->
                (i["tmdb"] != null && i.i("tmdb") == t.i("id")) || (i["trakt"] != null && i.i("trakt") == t.i("trakt")) ||
                    (i.s("imdb") != null && i.s("imdb") == t.s("imdb_id")) || (i.s("slug") != null && i.s("slug") == slug(data.title(t))) }
        }
        body.os("movies").forEach { o -> byIds(o, "movie")?.let { found += Entry("movie", it.i("id"), 0, 0, at(o), o.d("rating")) } ?: missing.getOrPut("movies") { mutableListOf() }.add(o) }
        body.os("shows").forEach { o ->
            val show = byIds(o, "show") ?: run { missing.getOrPut("shows") { mutableListOf() }.add(o); return@forEach }
            val seasons = o.os("seasons")
            if (seasons.isEmpty() && !expandShows) found += Entry("show", show.i("id"), 0, 0, at(o), o.d("rating"))
            else (if (seasons.isEmpty()) data.seasons(show) else seasons).forEach { s ->
                val sn = s.i(if (s.containsKey("season_number")) "season_number" else "number")
                val eps = s.os("episodes").map { it.i("number") }.ifEmpty { data.episodes(show, sn).indices.map { it + 1 } }
                eps.filter { data.episode(show, sn, it) != null }.forEach { found += Entry("episode", show.i("id"), sn, it, at(o), o.d("rating")) }
            }
        }
        body.os("episodes").forEach { o ->
            val i = o["ids"].o()
            val hit = data.shows.flatMap { s -> data.seasons(s).flatMap { season -> season.a("episodes").indices.map { Triple(s, season.i("season_number"), it + 1) } } }
                .firstOrNull { (s, sn, n) -> (i["trakt"] ?: i["tmdb"])?.int() == data.episodeId(s, sn, n) || i.s("imdb") == data.episodeImdb(s, sn, n) }
            hit?.let { (s, sn, n) -> found += Entry("episode", s.i("id"), sn, n, at(o), o.d("rating")) } ?: missing.getOrPut("episodes") { mutableListOf() }.add(o)
        }
        return found to missing
    }

    private fun counts(es: List<Entry>) = obj("movies" to es.count { it.kind == "movie" }, "shows" to es.count { it.kind == "show" },
        "seasons" to 0, "episodes" to es.count { it.kind == "episode" })

    /** POST sync/<section> and sync/<section>/remove for one person. */
    private fun change(r: Req, me: User, section: String, remove: Boolean): Res {
        val (es, missing) = bodyEntries(r, section, expandShows = section == "history" || section == "collection")
        val list = me[section]
        val done = ArrayList<Entry>(); val existing = ArrayList<Entry>()
        for (e in es) {
            val old = list.filter { it.same(e) }
            when {
                remove -> { list.removeAll(old); if (old.isNotEmpty()) done += e }
                section != "history" && old.isNotEmpty() -> { if (section == "ratings") old.forEach { it.value = e.value; it.at = e.at }; existing += e }
                else -> { list += e; done += e }
            }
        }
        me.touched[section] = now()
        return ok(obj((if (remove) "deleted" else "added") to counts(done), "existing" to counts(existing),
            "not_found" to obj("movies" to missing["movies"].orEmpty(), "shows" to missing["shows"].orEmpty(), "seasons" to emptyList<Any>(), "episodes" to missing["episodes"].orEmpty())))
    }

    private fun section(r: Req, who: User, section: String, rest: List<String>): Res {
        val type = rest.getOrNull(0)?.removeSuffix("s")
        var list = who[section].filter { type == null || it.kind == type || (type == "show" && section == "collection" && it.kind == "episode") }
        val full = full(r)
        return when (section) {
            "history" -> {
                rest.getOrNull(1)?.let { id -> list = list.filter { it.title?.let { t -> ids(t).values.any { v -> v.str() == id } } == true } }
                r.q("start_at")?.let { s -> list = list.filter { it.at >= s } }
                r.q("end_at")?.let { s -> list = list.filter { it.at <= s } }
                paged(r, list.sortedByDescending { it.at }.map { obj("id" to it.id, "watched_at" to it.at, "action" to "watch") .with(*mediaJson(it, full).toList().toTypedArray()) }, defaultAll = false)
            }
            "watchlist" -> paged(r, list.sortedBy { it.at }.mapIndexed { i, e -> js(mapOf("rank" to i + 1, "id" to e.id, "listed_at" to e.at, "notes" to null) + mediaJson(e, full)) })
            "ratings" -> {
                rest.getOrNull(1)?.toIntOrNull()?.let { v -> list = list.filter { it.value.toInt() == v } }
                paged(r, list.sortedByDescending { it.at }.map { js(mapOf("rated_at" to it.at, "rating" to it.value.toInt()) + mediaJson(it, full)) })
            }
            "playback" -> ok(list.sortedByDescending { it.at }.map { js(mapOf("id" to it.id, "progress" to it.value, "paused_at" to it.at) + mediaJson(it, full)) })
            "collection" -> ok(if (type == "show") grouped(list.filter { it.kind == "episode" }, full, "collected_at", "last_collected_at")
                else list.map { js(mapOf("collected_at" to it.at, "updated_at" to it.at) + mediaJson(it, full) - "type") })
            else -> ok(emptyList<Any>())
        }
    }

    /** Shows with their seasons and episodes, as the watched and collection lists give them. */
    private fun grouped(eps: List<Entry>, full: Boolean, epKey: String, lastKey: String) = eps.groupBy { it.tmdb }.map { (showId, es) ->
        val show = data.show(showId)!!
        obj(lastKey to es.maxOf { it.at }, "plays" to es.size, "last_updated_at" to es.maxOf { it.at }, "show" to titleJson(show, full),
            "seasons" to es.groupBy { it.season }.toSortedMap().map { (sn, se) -> obj("number" to sn, "episodes" to se.groupBy { it.number }.toSortedMap().map { (n, x) ->
                obj("number" to n, "plays" to x.size, epKey to x.maxOf { it.at }) }) })
    }

    private fun watched(r: Req, who: User, type: String): Res {
        val h = who["history"]
        return ok(if (type == "shows") grouped(h.filter { it.kind == "episode" }, full(r), "last_watched_at", "last_watched_at")
        else h.filter { it.kind == "movie" }.groupBy { it.tmdb }.map { (_, es) -> js(mapOf("plays" to es.size, "last_watched_at" to es.maxOf { it.at }, "last_updated_at" to es.maxOf { it.at }) + mediaJson(es[0], full(r)) - "type") })
    }

    private fun progress(me: User, show: JsonObject): JsonObject {
        val watched = me["history"].filter { it.kind == "episode" && it.tmdb == show.i("id") }
        val hidden = me["hidden"].any { it.kind == "show" && it.tmdb == show.i("id") }
        val seasons = data.seasons(show).map { s ->
            val sn = s.i("season_number")
            val eps = s.a("episodes").indices.map { n -> n + 1 to watched.filter { it.season == sn && it.number == n + 1 }.maxOfOrNull { it.at } }
            Triple(sn, eps, obj("number" to sn, "title" to "Season $sn", "aired" to eps.size, "completed" to eps.count { it.second != null },
                "episodes" to eps.map { (n, at) -> obj("number" to n, "completed" to (at != null), "last_watched_at" to at) }))
        }
        val next = seasons.flatMap { (sn, eps, _) -> eps.filter { it.second == null }.map { sn to it.first } }.firstOrNull()
        return obj("aired" to seasons.sumOf { it.second.size }, "completed" to seasons.sumOf { s -> s.second.count { it.second != null } },
            "last_watched_at" to watched.maxOfOrNull { it.at }, "reset_at" to null, "seasons" to seasons.map { it.third },
            "hidden_seasons" to emptyList<Any>(), "dropped" to hidden,
            "next_episode" to next?.let { (sn, n) -> episodeJson(show, sn, n, false) },
            "last_episode" to watched.maxByOrNull { it.at }?.let { episodeJson(show, it.season, it.number, false) })
    }

    private fun listJson(l: TList) = obj("name" to l.name, "description" to l.description, "privacy" to l.privacy, "share_link" to "https://trakt.tv/lists/${l.id}",
        "type" to "personal", "display_numbers" to false, "allow_comments" to true, "sort_by" to "rank", "sort_how" to "asc",
        "created_at" to (l.items.minOfOrNull { it.at } ?: now()), "updated_at" to (l.items.maxOfOrNull { it.at } ?: now()),
        "item_count" to l.items.size, "comment_count" to 0, "likes" to l.likes, "ids" to obj("trakt" to l.id, "slug" to l.slug),
        "user" to userJson(users.first { it.username == l.owner }))

    /**
     * private and vip_ep are fixed at false in this stub, whereas Trakt reports each person's own
     * settings.
     */
    private fun userJson(u: User) = obj("username" to u.username, "private" to false, "name" to u.profile.s("name"), "vip" to u.profile.b("vip"),
        "vip_ep" to false, "ids" to obj("slug" to slug(u.username)), "joined_at" to u.profile.s("joined_at"),
        "images" to obj("avatar" to obj("full" to "https://walter-r2.trakt.tv/images/users/${slug(u.username)}/avatar.jpg")))

    private val allLists get() = users.flatMap { it.lists }.filter { it.privacy == "public" }

    private fun ranked(kind: String): List<JsonObject> {
        val pool = if (kind == "movies") data.movies else data.shows
        val plays = users.flatMap { it["history"] }.groupingBy { it.tmdb }.eachCount()
        return pool.sortedWith(compareByDescending<JsonObject> { plays[it.i("id")] ?: 0 }.thenByDescending { it.d("popularity") })
    }

    private fun related(t: JsonObject): List<JsonObject> {
        val g = t.a("genres").map { it.int() }.toSet()
        return (if (data.isShow(t)) data.shows else data.movies).filter { o -> o !== t && o.a("genres").any { it.int() in g } }.sortedByDescending { it.d("popularity") }
    }

    private fun scrobble(r: Req, me: User, action: String): Res {
        val body = r.json.o()
        val progress = body.d("progress")
        val ep = body["episode"].o()
        val items = when {
            body.containsKey("movie") -> obj("movies" to listOf(body["movie"]))
            body.containsKey("show") -> obj("shows" to listOf(body["show"].o().with("seasons" to listOf(obj("number" to ep.i("season"), "episodes" to listOf(obj("number" to ep.i("number"))))))))
            else -> obj("episodes" to listOf(ep))
        }
        val (es, _) = bodyEntries(Req("POST", r.host, r.path, emptyList(), emptyMap(), items.toString().toByteArray()), "history", false)
        val e = es.firstOrNull() ?: return err(404, obj("error" to "not_found"))
        val playback = me["playback"]
        playback.removeAll { it.same(e) }
        val done = action == "stop" && progress >= 80.0
        when {
            done -> { me["history"] += Entry(e.kind, e.tmdb, e.season, e.number, now()); me.touched["history"] = now() }
            action != "start" -> { playback += Entry(e.kind, e.tmdb, e.season, e.number, now(), progress); me.touched["playback"] = now() }
        }
        return ok(js(mapOf("id" to seq.incrementAndGet(), "action" to if (done) "scrobble" else action, "progress" to progress,
            "sharing" to obj("twitter" to false, "mastodon" to false, "tumblr" to false)) + mediaJson(e, false) - "type"), if (action == "start") 201 else 201)
    }

    private fun activities(me: User): JsonObject {
        fun last(section: String, kind: String) = listOfNotNull(me[section].filter { it.kind == kind }.maxOfOrNull { it.at }, me.touched[section]).maxOrNull() ?: "1970-01-01T00:00:00.000Z"
        val all = listOf("history", "watchlist", "collection", "ratings", "playback").flatMap { s -> listOf("movie", "show", "episode").map { last(s, it) } }.max()
        // Season activity times are fixed at the epoch here, because this stub keeps no season
        // entries, while Trakt reports when season ratings, watchlist entries or hides last
        // changed.
        return obj("all" to all,
            "movies" to obj("watched_at" to last("history", "movie"), "collected_at" to last("collection", "movie"), "rated_at" to last("ratings", "movie"),
                "watchlisted_at" to last("watchlist", "movie"), "paused_at" to last("playback", "movie"), "hidden_at" to last("hidden", "movie")),
            "episodes" to obj("watched_at" to last("history", "episode"), "collected_at" to last("collection", "episode"), "rated_at" to last("ratings", "episode"),
                "watchlisted_at" to last("watchlist", "episode"), "paused_at" to last("playback", "episode")),
            "shows" to obj("rated_at" to last("ratings", "show"), "watchlisted_at" to last("watchlist", "show"), "hidden_at" to last("hidden", "show"),
                "dropped_at" to last("hidden", "show")),
            "seasons" to obj("rated_at" to "1970-01-01T00:00:00.000Z", "watchlisted_at" to "1970-01-01T00:00:00.000Z", "hidden_at" to "1970-01-01T00:00:00.000Z"),
            "lists" to obj("liked_at" to (me.touched["likes"] ?: "1970-01-01T00:00:00.000Z"), "updated_at" to (me.lists.flatMap { it.items }.maxOfOrNull { it.at } ?: "1970-01-01T00:00:00.000Z")),
            "watchlist" to obj("updated_at" to last("watchlist", "movie").coerceAtLeast(last("watchlist", "show"))))
    }

    private fun listItems(r: Req, l: TList, type: String?): Res =
        paged(r, l.items.filter { type == null || it.kind == type.removeSuffix("s") }.mapIndexed { i, e ->
            js(mapOf("rank" to i + 1, "id" to e.id, "listed_at" to e.at, "notes" to null) + mediaJson(e, full(r))) })

    // ---- routes ----

    private fun route(r: Req, me: User?): Res? {
        val s = r.seg
        fun user(slugOrMe: String) = if (slugOrMe == "me") me else users.firstOrNull { slug(it.username) == slugOrMe }
        val needsMe = s[0] in setOf("sync", "scrobble", "recommendations", "calendars") || (s[0] == "users" && s.getOrNull(1) in setOf("settings", "me", "hidden", "likes")) ||
            (s[0] == "shows" && s.getOrNull(2) == "progress")
        if (needsMe && me == null) return err(401, obj("error" to "unauthorized"))
        val post = r.method == "POST"
        return when {
            s[0] == "users" && s.getOrNull(1) == "settings" -> ok(obj("user" to userJson(me!!), "account" to obj("timezone" to me.profile.s("timezone"), "time_24hr" to true, "cover_image" to null),
                "connections" to obj(), "sharing_text" to obj(), "limits" to obj("list" to obj("count" to 5, "item_count" to 250))))
            s[0] == "sync" && s.getOrNull(1) == "last_activities" -> ok(activities(me!!))
            s[0] == "sync" && s.size >= 2 && s[1] in setOf("history", "watchlist", "collection", "ratings") && post -> change(r, me!!, s[1], s.getOrNull(2) == "remove")
            s[0] == "sync" && s.getOrNull(1) == "playback" && r.method == "DELETE" -> {
                val removed = me!!["playback"].removeAll { it.id.toString() == s.getOrNull(2) }
                if (removed) { me.touched["playback"] = now(); noContent() } else err(404, obj("error" to "not_found"))
            }
            s[0] == "sync" && s.getOrNull(1) == "watched" -> watched(r, me!!, s.getOrNull(2) ?: "movies")
            s[0] == "sync" && s.size >= 2 -> section(r, me!!, s[1], s.drop(2))
            // Trakt keeps hidden items per section in users/hidden/{section}. This stub ignores
            // that segment and keeps one hidden list shared by every section.
            s[0] == "users" && s.getOrNull(1) == "hidden" -> {
                val hidden = me!!["hidden"]
                if (post) { me.touched["hidden"] = now(); change(r, me, "hidden", s.getOrNull(3) == "remove") }
                else paged(r, hidden.map { js(mapOf("hidden_at" to it.at) + mediaJson(it, full(r))) })
            }
            s[0] == "users" && s.getOrNull(1) == "likes" || (s[0] == "users" && s.getOrNull(2) == "likes") -> {
                val who = if (s[1] == "likes") me!! else user(s[1]) ?: return null
                paged(r, who.likes.mapNotNull { key -> allLists.firstOrNull { "${slug(it.owner)}/${it.slug}" == key } }.map {
                    obj("liked_at" to (who.touched["likes"] ?: it.items.maxOfOrNull { i -> i.at }), "type" to "list", "list" to listJson(it)) })
            }
            s[0] == "users" && s.size >= 3 && s[2] == "lists" -> {
                val who = user(s[1]) ?: return err(404, obj("error" to "not_found"))
                val mine = who === me
                val l = s.getOrNull(3)?.let { k -> who.lists.firstOrNull { (it.slug == k || it.id.toString() == k) && (mine || it.privacy == "public") } ?: return err(404, obj("error" to "not_found")) }
                when {
                    l == null && post && mine -> { val n = TList(who.username, r.json.o().s("name") ?: "List", r.json.o().s("description") ?: "", r.json.o().s("privacy") ?: "private", 0, mutableListOf()); who.lists += n; ok(listJson(n), 201) }
                    l == null -> ok(who.lists.filter { mine || it.privacy == "public" }.map(::listJson))
                    s.size == 4 -> ok(listJson(l))
                    s[4] == "items" && post && mine -> {
                        val (es, _) = bodyEntries(r, "watchlist", false)
                        if (s.getOrNull(5) == "remove") l.items.removeAll { i -> es.any { it.same(i) } } else l.items += es.filter { e -> l.items.none { it.same(e) } }
                        ok(obj((if (s.getOrNull(5) == "remove") "deleted" else "added") to counts(es), "list" to obj("updated_at" to now(), "item_count" to l.items.size)), if (s.getOrNull(5) == "remove") 200 else 201)
                    }
                    s[4] == "items" -> listItems(r, l, s.getOrNull(5))
                    else -> null
                }
            }
            s[0] == "users" && s.size >= 3 && s[2] in setOf("history", "watchlist", "collection", "ratings") -> section(r, user(s[1]) ?: return null, s[2], s.drop(3))
            s[0] == "users" && s.size >= 3 && s[2] == "watched" -> watched(r, user(s[1]) ?: return null, s.getOrNull(3) ?: "movies")
            // Comment counts, season ratings and friend, follower and following counts are fixed
            // at 0 in this stub, whereas Trakt reports the person's real numbers.
            s[0] == "users" && s.size == 3 && s[2] == "stats" -> {
                val who = user(s[1]) ?: return err(404, obj("error" to "not_found"))
                fun n(section: String, kind: String) = who[section].count { it.kind == kind }
                val minutes = { kind: String -> who["history"].filter { it.kind == kind }.sumOf { it.title?.i("runtime") ?: 0 } }
                val ratings = who["ratings"].groupingBy { it.value.toInt().toString() }.eachCount()
                ok(obj("movies" to obj("plays" to n("history", "movie"), "watched" to who["history"].filter { it.kind == "movie" }.distinctBy { it.tmdb }.size,
                        "minutes" to minutes("movie"), "collected" to n("collection", "movie"), "ratings" to n("ratings", "movie"), "comments" to 0),
                    "shows" to obj("watched" to who["history"].filter { it.kind == "episode" }.distinctBy { it.tmdb }.size, "collected" to who["collection"].filter { it.kind == "episode" }.distinctBy { it.tmdb }.size,
                        "ratings" to n("ratings", "show"), "comments" to 0),
                    "seasons" to obj("ratings" to 0, "comments" to 0),
                    "episodes" to obj("plays" to n("history", "episode"), "watched" to who["history"].filter { it.kind == "episode" }.distinctBy { Triple(it.tmdb, it.season, it.number) }.size,
                        "minutes" to minutes("episode"), "collected" to n("collection", "episode"), "ratings" to n("ratings", "episode"), "comments" to 0),
                    "network" to obj("friends" to 0, "followers" to 0, "following" to 0),
                    "ratings" to obj("total" to who["ratings"].size, "distribution" to (1..10).associate { "$it" to (ratings["$it"] ?: 0) })))
            }
            s[0] == "users" && s.size == 2 -> ok(userJson(user(s[1]) ?: return err(404, obj("error" to "not_found"))))
            s[0] == "lists" && s.size == 2 && s[1] in setOf("trending", "popular") -> paged(r,
                (if (s[1] == "popular") allLists.sortedByDescending { it.likes } else allLists.sortedByDescending { it.items.maxOfOrNull { i -> i.at } })
                    .map { obj("like_count" to it.likes, "comment_count" to 0, "list" to listJson(it)) }, defaultAll = false)
            s[0] == "lists" && s.size >= 2 -> {
                val l = allLists.firstOrNull { it.id.toString() == s[1] } ?: return err(404, obj("error" to "not_found"))
                if (s.size == 2) ok(listJson(l)) else listItems(r, l, s.getOrNull(3))
            }
            s[0] in setOf("movies", "shows") && s.size == 2 && s[1] in setOf("trending", "popular", "watched", "played", "anticipated") -> {
                val kind = s[0].removeSuffix("s")
                val plays = users.flatMap { it["history"] }.groupingBy { it.tmdb }.eachCount()
                paged(r, ranked(s[0]).map { t -> if (s[1] == "popular") titleJson(t, full(r)) else obj("watchers" to (plays[t.i("id")] ?: 0), "play_count" to (plays[t.i("id")] ?: 0), kind to titleJson(t, full(r))) }, defaultAll = false)
            }
            s[0] == "recommendations" && s.size == 2 -> {
                val kind = s[1].removeSuffix("s")
                val seen = (me!!["history"] + me["watchlist"] + me["hidden"] + me["collection"]).map { it.tmdb }.toSet()
                paged(r, ranked(s[1]).filter { it.i("id") !in seen }.map { titleJson(it, full(r)).with("favorited_by" to emptyList<Any>()) }, defaultAll = false)
            }
            s[0] == "search" && s.size == 3 -> {
                val type = r.q("type")
                val hits = (if (type != "show") data.movies.filter { s[1] == "tmdb" && it.i("id").toString() == s[2] || s[1] == "imdb" && it.s("imdb_id") == s[2] || s[1] == "trakt" && it.i("trakt").toString() == s[2] }.map { obj("type" to "movie", "score" to 1000, "movie" to titleJson(it, full(r))) } else emptyList()) +
                    (if (type != "movie") data.shows.filter { s[1] == "tmdb" && it.i("id").toString() == s[2] || s[1] == "imdb" && it.s("imdb_id") == s[2] || s[1] == "tvdb" && it.i("tvdb_id").toString() == s[2] || s[1] == "trakt" && it.i("trakt").toString() == s[2] }.map { obj("type" to "show", "score" to 1000, "show" to titleJson(it, full(r))) } else emptyList())
                ok(hits)
            }
            s[0] == "search" && s.size == 2 -> {
                val kinds = s[1].split(',')
                paged(r, kinds.flatMap { k -> data.search(r.q("query") ?: "", if (k == "movie") data.movies else if (k == "show") data.shows else emptyList()).map { obj("type" to k, "score" to 100, k to titleJson(it, full(r))) } }, defaultAll = false)
            }
            s[0] == "movies" && s.size >= 2 -> {
                val t = lookup("movie", s[1]) ?: return err(404, obj("error" to "not_found"))
                when (s.getOrNull(2)) { null -> ok(titleJson(t, full(r))); "related" -> paged(r, related(t).map { titleJson(it, full(r)) }, defaultAll = false); else -> null }
            }
            s[0] == "shows" && s.size >= 2 -> {
                val t = lookup("show", s[1]) ?: return err(404, obj("error" to "not_found"))
                when {
                    s.size == 2 -> ok(titleJson(t, full(r)))
                    s[2] == "related" -> paged(r, related(t).map { titleJson(it, full(r)) }, defaultAll = false)
                    s[2] == "progress" && s.getOrNull(3) == "watched" -> ok(progress(me!!, t))
                    // aired_episodes here counts every episode in the data, whether aired or not,
                    // while Trakt counts only episodes that have already aired.
                    s[2] == "seasons" && s.size == 3 -> ok(data.seasons(t).map { se -> obj("number" to se.i("season_number"), "ids" to obj("trakt" to t.i("trakt") * 10 + se.i("season_number"), "tmdb" to t.i("id") * 10 + se.i("season_number")),
                        "episode_count" to se.a("episodes").size, "aired_episodes" to se.a("episodes").size, "title" to "Season ${se.i("season_number")}",
                        "episodes" to if (r.q("extended")?.contains("episodes") == true) se.a("episodes").indices.map { episodeJson(t, se.i("season_number"), it + 1, full(r)) } else null) })
                    s[2] == "seasons" && s.size == 4 -> ok(data.episodes(t, s[3].toIntOrNull() ?: -1).indices.map { episodeJson(t, s[3].toInt(), it + 1, full(r)) })
                    s[2] == "seasons" && s.size == 6 && s[4] == "episodes" -> episodeJson(t, s[3].toIntOrNull() ?: -1, s[5].toIntOrNull() ?: -1, full(r))?.let { ok(it) } ?: err(404, obj("error" to "not_found"))
                    else -> null
                }
            }
            s[0] == "people" && s.size == 2 -> data.people.firstOrNull { slug(it.s("name")!!) == s[1] || it.s("imdb_id") == s[1] }?.let {
                ok(obj("name" to it.s("name"), "ids" to obj("trakt" to it.i("id"), "slug" to slug(it.s("name")!!), "imdb" to it.s("imdb_id"), "tmdb" to it.i("id")),
                    "biography" to it.s("biography"), "birthday" to it.s("birthday"), "birthplace" to it.s("place_of_birth"), "known_for_department" to it.s("department")?.lowercase()))
            } ?: err(404, obj("error" to "not_found"))
            s[0] == "calendars" && s.getOrNull(1) == "my" && s.getOrNull(2) == "shows" -> {
                val start = s.getOrNull(3)?.let { LocalDate.parse(it) } ?: today()
                val end = start.plusDays(s.getOrNull(4)?.toLongOrNull() ?: 7)
                val mine = (me!!["history"] + me["watchlist"] + me["collection"]).filter { it.kind != "movie" }.map { it.tmdb }.toSet()
                // Air times are always midnight UTC here, because only the air date is known,
                // whereas Trakt gives each episode's actual air time.
                ok(mine.mapNotNull { data.show(it) }.flatMap { show -> data.seasons(show).flatMap { se -> se.os("episodes").mapIndexedNotNull { i, e ->
                    val d = LocalDate.parse(e.s("air_date")); if (d < start || d >= end) null
                    else obj("first_aired" to "${d}T00:00:00.000Z", "episode" to episodeJson(show, se.i("season_number"), i + 1, full(r)), "show" to titleJson(show, full(r))) } } })
            }
            s[0] == "scrobble" && s.size == 2 && post -> scrobble(r, me!!, s[1])
            else -> null
        }
    }
}
