/*
 * Answers HTTP requests by host: addon hosts get Stremio-style paths, api.opensubtitles.com gets
 * its REST paths, and SUB_FILES gets .srt files, all built from StubData titles and DebridStub
 * releases.
 */
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Base64

/**
 * Stands in for the Stremio-protocol addons of stubs/data/addons.json (manifest, catalog with
 * search/genre/skip, meta, stream, subtitles, and the stream addon's resolve links) and for
 * OpenSubtitles' REST API (api.opensubtitles.com: login, subtitle search, download, languages) with
 * the subtitle files both hand out (on the stand-in's own address). Catalogs and metas come from
 * media.json; torrent streams from the releases of [DebridStub], turned into resolve links when the
 * addon's config path carries a key a debrid service accepts.
 */
class AddonStub(private val data: StubData, private val debrid: DebridStub) :
    HostGroup(data.file("addons")["addons"].o().keys + setOf("api.opensubtitles.com", SUB_FILES)) {
    private val addons = data.file("addons")["addons"].o()
    private val os = data.file("services")["opensubtitles"].o()
    private val resources = setOf("catalog", "meta", "stream", "subtitles")
    private val debrids = setOf("realdebrid", "alldebrid", "premiumize", "torbox", "easydebrid")
    private val short = mapOf("realdebrid" to "RD", "alldebrid" to "AD", "premiumize" to "PM", "torbox" to "TB", "easydebrid" to "ED")

    override fun handle(r: Req): Res? = when (r.host) {
        "api.opensubtitles.com" -> openSubtitles(r)
        SUB_FILES -> r.at("download/*/*")?.let { (id, _) -> subtitle(id.toIntOrNull() ?: -1)?.let { text(srt(it), "application/x-subrip; charset=utf-8") } }
        else -> addon(r, addons[r.host].o())
    }

    // ---- Stremio protocol ----

    private fun addon(r: Req, a: JsonObject): Res? {
        val manifest = a["manifest"].o()
        val s = r.seg
        if (s.lastOrNull() == "manifest.json") return ok(manifest)
        val res = s.indices.lastOrNull { s[it] in resources && s.size - it in 3..4 }
        val resolve = s.indices.lastOrNull { s[it] == "resolve" && s.size - it == 4 }
        if (resolve != null) return resolve(r, s.take(resolve).joinToString("/"), s[resolve + 1], s[resolve + 2], s[resolve + 3].toIntOrNull() ?: -1)
        if (res == null || manifest.a("resources").none { it.str() == s[res] }) return null
        val config = s.take(res).joinToString("/")
        val type = s[res + 1]
        val id = s[res + 2].removeSuffix(".json")
        val extra = s.getOrNull(res + 3)?.removeSuffix(".json")?.split('&')?.associate { it.substringBefore('=') to it.substringAfter('=', "") }.orEmpty()
        return when (s[res]) {
            "catalog" -> catalog(a, type, id, extra)
            "meta" -> meta(type, id)
            "stream" -> ok(obj("streams" to streams(r, a, config, type, id)))
            else -> ok(obj("subtitles" to subtitlesFor(id, a.a("subtitles").map { it.str()!! }).map { (fid, lang) ->
                obj("id" to "$fid", "url" to own(SUB_FILES, "/download/$fid/$fid.srt"), "lang" to iso3(lang)) }))
        }
    }

    private fun pool(type: String) = if (type == "series") data.shows else data.movies

    private fun catalog(a: JsonObject, type: String, id: String, extra: Map<String, String>): Res? {
        val declared = a["manifest"].o().os("catalogs").firstOrNull { it.s("type") == type && it.s("id") == id } ?: return null
        var items = pool(type).filter { !a.containsKey("streams") || a.s("streams") != "direct" || it.b("public_domain") }
        extra["genre"]?.let { g -> items = items.filter { t -> t.a("genres").any { data.genreName(if (type == "series") "tv" else "movie", it.int()).equals(g, true) } } }
        items = extra["search"]?.let { q -> data.search(q, items) } ?: if (declared.s("id") == "imdbRating") items.sortedByDescending { it.d("vote_average") } else items.sortedByDescending { it.d("popularity") }
        val skip = extra["skip"]?.toIntOrNull() ?: 0
        return ok(obj("metas" to items.drop(skip).take(100).map { preview(it, type) }))
    }

    private fun preview(t: JsonObject, type: String) = obj("id" to t.s("imdb_id"), "imdb_id" to t.s("imdb_id"), "type" to type, "name" to data.title(t),
        "poster" to "https://image.tmdb.org/t/p/w500/poster-${t.i("id")}.jpg", "background" to "https://image.tmdb.org/t/p/w1280/backdrop-${t.i("id")}.jpg",
        "logo" to "https://image.tmdb.org/t/p/w500/logo-${t.i("id")}.png", "description" to t.s("overview"), "releaseInfo" to year(data.date(t))?.toString(),
        "imdbRating" to "%.1f".format(t.d("vote_average")), "genres" to t.a("genres").mapNotNull { data.genreName(if (type == "series") "tv" else "movie", it.int()) })

    private fun meta(type: String, id: String): Res {
        val t = data.byImdb(id.substringBefore(':'))?.takeIf { data.isShow(it) == (type == "series") } ?: return err(404, obj("err" to "Not found"))
        val people = { k: String -> t.a(k).mapNotNull { data.person((it as kotlinx.serialization.json.JsonArray)[0].int())?.s("name") } }
        val videos = data.seasons(t).flatMap { se -> se.os("episodes").mapIndexed { i, e -> val sn = se.i("season_number")
            obj("id" to "${t.s("imdb_id")}:$sn:${i + 1}", "title" to e.s("name"), "season" to sn, "episode" to i + 1, "number" to i + 1,
                "released" to "${e.s("air_date")}T00:00:00.000Z", "overview" to e.s("overview"), "thumbnail" to "https://image.tmdb.org/t/p/w500/still-${data.episodeId(t, sn, i + 1)}.jpg") } }
        return ok(obj("meta" to preview(t, type).with("runtime" to "${t.i("runtime")} min", "cast" to people("cast"), "director" to people("crew"),
            "videos" to videos, "behaviorHints" to obj("defaultVideoId" to if (data.isShow(t)) null else t.s("imdb_id"), "hasScheduledVideos" to false))))
    }

    /** The (service, key) pairs a config path carries: `service=key` pieces, or base64 JSON holding them. */
    private fun keys(config: String): List<Pair<String, String>> {
        val plain = config.split('|', '/', '&').mapNotNull { p -> p.split('=').takeIf { it.size == 2 && it[0].replace("-", "") in debrids }?.let { it[0].replace("-", "") to it[1] } }
        val decoded = runCatching { Json.parseToJsonElement(String(Base64.getDecoder().decode(config.substringAfterLast('/')))) }.getOrNull() ?: return plain
        fun walk(e: Any?): List<Pair<String, String>> = when (e) {
            is JsonObject -> {
                val values = e.values.mapNotNull { (it as? JsonPrimitive)?.str() }
                val svc = values.firstOrNull { it.replace("-", "") in debrids }?.replace("-", "")
                (if (svc != null) values.filter { it.replace("-", "") != svc }.map { svc to it } else emptyList()) + e.values.flatMap(::walk)
            }
            is kotlinx.serialization.json.JsonArray -> e.flatMap(::walk)
            else -> emptyList()
        }
        return plain + walk(decoded)
    }

    private fun streams(r: Req, a: JsonObject, config: String, type: String, id: String): List<JsonObject> {
        val parts = id.split(':')
        val t = data.byImdb(parts[0]) ?: return emptyList()
        if (a.s("streams") == "direct") return if (t.b("public_domain")) listOf(obj("name" to a["manifest"].o().s("name"), "title" to "${data.title(t)} (${year(data.date(t))})",
            "url" to own(DebridStub.CDN, "/pd/${t.s("imdb_id")}/${t.s("imdb_id")}.wav"))) else emptyList()
        val found = debrid.releasesFor(parts[0], parts.getOrNull(1)?.toIntOrNull(), parts.getOrNull(2)?.toIntOrNull())
        val key = keys(config).firstOrNull { (svc, k) -> debrid.keyOpens(svc, k) }
        if (keys(config).isNotEmpty() && key == null) return emptyList()
        return found.mapNotNull { (rel, file) ->
            val quality = rel.name.split('.').first { it.endsWith("p") && it.dropLast(1).toIntOrNull() != null }
            val title = "${rel.files[file].first}\n\uD83D\uDCBE ${"%.1f".format(rel.files[file].second / 1073741824.0)} GB"
            val hints = obj("bingeGroup" to "swarm-$quality", "filename" to rel.files[file].first, "videoSize" to rel.files[file].second)
            when {
                key == null -> obj("name" to "Swarm\n$quality", "title" to title, "infoHash" to rel.hash, "fileIdx" to file,
                    "sources" to listOf("tracker:udp://tracker.swarm.example:1337/announce"), "behaviorHints" to hints)
                key.first in rel.cached -> obj("name" to "[${short[key.first]}+] Swarm\n$quality", "title" to title,
                    "url" to own(r.host, "/${if (config.isEmpty()) "" else "$config/"}resolve/${key.first}/${rel.hash}/$file"), "behaviorHints" to hints)
                else -> null
            }
        }
    }

    /** A resolve link: the addon adds the release to the person's debrid library and streams its file. */
    private fun resolve(r: Req, config: String, service: String, hash: String, file: Int): Res {
        val key = keys(config).firstOrNull { it.first == service && debrid.keyOpens(service, it.second) } ?: return err(401, obj("err" to "debrid key refused"))
        val rel = debrid.releases.firstOrNull { it.hash == hash }?.takeIf { service in it.cached && file in it.files.indices } ?: return err(404, obj("err" to "not cached"))
        debrid.accounts[key.first]?.add(rel)
        return SampleMedia.serve(r)
    }

    // ---- subtitles ----

    private fun iso3(lang: String) = java.util.Locale(lang).isO3Language

    /** Every (file id, language) of a title or episode id ("tt..." or "tt...:s:e"). */
    private fun subtitlesFor(id: String, langs: List<String>): List<Pair<Int, String>> {
        val p = id.split(':')
        val t = data.byImdb(p[0]) ?: return emptyList()
        val base = if (p.size == 3) data.episode(t, p[1].toInt(), p[2].toInt())?.let { data.episodeId(t, p[1].toInt(), p[2].toInt()) } ?: return emptyList() else t.i("id")
        return allLangs().mapIndexed { i, l -> base * 10 + i to l }.filter { it.second in langs }
    }

    private class Sub(val title: JsonObject, val season: Int, val episode: Int, val lang: String, val fileId: Int)

    private fun allLangs() = (os.a("subtitles") + addons.values.flatMap { it.o().a("subtitles") }).map { it.str()!! }.distinct()

    private fun subtitle(fileId: Int): Sub? {
        val lang = allLangs().getOrNull(fileId % 10) ?: return null
        val base = fileId / 10
        data.movies.firstOrNull { it.i("id") == base }?.let { return Sub(it, 0, 0, lang, fileId) }
        for (s in data.shows) for (se in data.seasons(s)) for (n in se.a("episodes").indices)
            if (data.episodeId(s, se.i("season_number"), n + 1) == base) return Sub(s, se.i("season_number"), n + 1, lang, fileId)
        return null
    }

    private fun srt(s: Sub): String {
        val name = data.title(s.title) + if (s.season > 0) " - " + data.episode(s.title, s.season, s.episode)?.s("name") else ""
        // Each file holds two short cues with only the language and title, where the real service
        // hands out the uploaded subtitle file.
        return "1\n00:00:00,500 --> 00:00:01,800\n[${s.lang}] $name\n\n2\n00:00:01,900 --> 00:00:02,000\n[${s.lang}] ...\n"
    }

    private val osTokens = HashMap<String, Int>()  // token -> downloads left

    private fun openSubtitles(r: Req): Res? {
        if (r.seg.take(2) != listOf("api", "v1")) return null
        // Any non-blank Api-Key is accepted here, whereas the real API rejects keys it does not
        // know.
        if (r.header("Api-Key").isNullOrBlank()) return err(401, obj("message" to "You cannot consume this service", "status" to 401))
        return when (r.seg.drop(2).joinToString("/")) {
            "login" -> {
                val u = os.os("users").firstOrNull { it.s("username") == r.p("username") && it.s("password") == r.p("password") }
                    ?: return err(401, obj("message" to "Error, invalid username/password", "status" to 401))
                // The allowance is kept per token, so each new login starts with the full
                // allowed_downloads; the real service counts downloads per account.
                val t = token(40).also { osTokens[it] = u.i("allowed_downloads") }
                // user_id is fixed at 66001 for every account, whereas the real API returns each
                // account's own id.
                ok(obj("user" to obj("allowed_translations" to 1, "allowed_downloads" to u.i("allowed_downloads"), "level" to u.s("level"), "user_id" to 66001,
                    "ext_installed" to false, "vip" to u.b("vip")), "base_url" to "api.opensubtitles.com", "token" to t, "status" to 200))
            }
            "infos/languages" -> ok(obj("data" to os["languages"].o().map { (k, v) -> obj("language_code" to k, "language_name" to v.str()) }))
            "subtitles" -> {
                val imdb = (r.q("parent_imdb_id") ?: r.q("imdb_id"))?.removePrefix("tt")?.toIntOrNull()?.let { "tt%07d".format(it) }
                val tmdb = (r.q("parent_tmdb_id") ?: r.q("tmdb_id"))?.toIntOrNull()
                val t = imdb?.let { data.byImdb(it) } ?: tmdb?.let { data.movie(it) ?: data.show(it) } ?: r.q("query")?.let { data.search(it, data.movies + data.shows).firstOrNull() }
                val season = r.q("season_number")?.toIntOrNull(); val episode = r.q("episode_number")?.toIntOrNull()
                val langs = r.q("languages")?.split(',')
                val subs = if (t == null) emptyList() else subtitlesFor(listOfNotNull(t.s("imdb_id"), season?.toString(), episode?.toString()).joinToString(":"),
                    os.a("subtitles").map { it.str()!! }.filter { langs == null || it in langs })
                ok(obj("total_pages" to 1, "total_count" to subs.size, "per_page" to 50, "page" to 1, "data" to subs.map { (fid, lang) ->
                    val sub = subtitle(fid)!!
                    val ep = sub.season > 0
                    obj("id" to "$fid", "type" to "subtitle", "attributes" to obj("subtitle_id" to "$fid", "language" to lang, "download_count" to 100 + fid % 97,
                        "new_download_count" to 3, "hearing_impaired" to false, "hd" to true, "fps" to 23.976, "votes" to 0, "ratings" to 0.0, "from_trusted" to true,
                        "foreign_parts_only" to false, "upload_date" to "2024-01-01T00:00:00Z", "ai_translated" to false, "machine_translated" to false,
                        "release" to debrid.releasesFor(sub.title.s("imdb_id")!!, season, episode).firstOrNull()?.let { it.first.files[it.second].first.removeSuffix(".mkv") },
                        "comments" to "", "legacy_subtitle_id" to fid, "uploader" to obj("uploader_id" to 1, "name" to "stub", "rank" to "trusted"),
                        "feature_details" to obj("feature_id" to sub.title.i("id"), "feature_type" to if (ep) "Episode" else "Movie", "year" to year(data.date(sub.title)),
                            "title" to if (ep) data.episode(sub.title, sub.season, sub.episode)?.s("name") else data.title(sub.title), "movie_name" to data.title(sub.title),
                            "imdb_id" to (if (ep) data.episodeImdb(sub.title, sub.season, sub.episode) else sub.title.s("imdb_id"))!!.removePrefix("tt").toLong(),
                            "tmdb_id" to if (ep) data.episodeId(sub.title, sub.season, sub.episode) else sub.title.i("id"),
                            "season_number" to sub.season.takeIf { ep }, "episode_number" to sub.episode.takeIf { ep },
                            "parent_imdb_id" to if (ep) sub.title.s("imdb_id")!!.removePrefix("tt").toInt() else null, "parent_title" to if (ep) data.title(sub.title) else null,
                            "parent_tmdb_id" to if (ep) sub.title.i("id") else null),
                        "url" to "https://www.opensubtitles.com/en/subtitles/$fid", "related_links" to emptyList<Any>(),
                        "files" to listOf(obj("file_id" to fid, "cd_number" to 1, "file_name" to "$fid.srt"))))
                }))
            }
            "download" -> {
                val sub = subtitle(r.p("file_id")?.toIntOrNull() ?: -1) ?: return err(404, obj("message" to "Invalid file_id", "status" to 404))
                val token = r.bearer()
                val left = (token?.let { osTokens[it] } ?: 5) - 1
                if (left < 0) return err(406, obj("message" to "You have downloaded your allowed 20 subtitles for 24h", "remaining" to 0, "status" to 406))
                token?.takeIf { osTokens.containsKey(it) }?.let { osTokens[it] = left }
                // reset_time is a fixed "23 hours" here, whereas the real API reports the time
                // actually left until the quota resets.
                ok(obj("link" to own(SUB_FILES, "/download/${sub.fileId}/${sub.fileId}.srt"), "file_name" to "${sub.fileId}.srt", "requests" to 1,
                    "remaining" to left, "message" to "Your quota will be renewed in 23 hours", "reset_time" to "23 hours", "reset_time_utc" to today().plusDays(1).toString() + "T00:00:00.000Z"))
            }
            else -> null
        }
    }

    companion object {
        const val SUB_FILES = "dl.opensubtitles.org"
    }
}
