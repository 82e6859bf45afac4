/*
 * Answers HTTP requests for several debrid APIs and one media host, all from one state that is
 * guarded by a lock. That state holds a release list built lazily from the config and the catalog,
 * and one account per configured service, each with a library that requests can change. It also
 * holds pending device or PIN logins and maps from generated link codes to a release and file.
 * handle() picks the service by host, and each service serves its login flow first, then checks an
 * API key or an issued token before its other routes, and returns null for paths it does not know.
 * A device or PIN login only completes after approve() marks its pending code, and the media host
 * only serves link codes that link() has registered.
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stands in for the torrent swarm and the five debrid services: Real-Debrid (api.real-debrid.com:
 * device OAuth, user, torrents, add magnet, select files, delete, unrestrict, downloads, instant
 * availability), AllDebrid (api.alldebrid.com v4, magnet status as a list: PIN login, user, magnet upload/status/files/
 * delete/instant, link unlock), Premiumize (www.premiumize.me: device OAuth token, account, folders
 * and items with rename and delete, cache check, transfers, direct download), TorBox
 * (api.torbox.app: device login, user, torrent list/create/control, cache check, download link) and
 * EasyDebrid (easydebrid.com: user, link lookup, link generate), and the media host their links
 * point at (cdn.media.example, on the stand-in's own address; byte ranges of the sample media).
 * Releases come from media.json and debrid.json; each service's library starts from debrid.json and
 * changes with what the app sends.
 */
class DebridStub(private val data: StubData) : HostGroup(setOf("api.real-debrid.com", "api.alldebrid.com", "www.premiumize.me",
    "api.torbox.app", "easydebrid.com", CDN)) {
    private val cfg = data.file("debrid")

    /** One torrent of the swarm: a movie in one quality, or a whole season in one quality. */
    class Release(val name: String, val files: List<Pair<String, Long>>, val cached: Set<String>, val imdb: String, val season: Int) {
        val hash = sha1(name)
        val size = files.sumOf { it.second }
        val magnet get() = "magnet:?xt=urn:btih:$hash&dn=$name"
    }

    val releases: List<Release> by lazy {
        cfg.os("releases").flatMap { q ->
            val quality = q.s("quality")!!
            val tag = "$quality.${q.s("source")}"
            val cached = q.a("cached").map { it.str()!! }.toSet()
            val mb = q.i("mb_per_minute").toLong() * 1024 * 1024
            data.movies.map { m -> Release("${dots(data.title(m))}.${year(data.date(m))}.$tag", listOf("${dots(data.title(m))}.${year(data.date(m))}.$tag.mkv" to m.i("runtime") * mb), cached, m.s("imdb_id")!!, 0) } +
                data.shows.flatMap { s -> data.seasons(s).map { se ->
                    val sn = se.i("season_number")
                    Release("${dots(data.title(s))}.S%02d.$tag".format(sn), se.a("episodes").indices.map { i -> "${dots(data.title(s))}.S%02dE%02d.$tag.mkv".format(sn, i + 1) to s.i("runtime") * mb }, cached, s.s("imdb_id")!!, sn)
                } }
        }
    }

    private fun dots(s: String) = s.replace(Regex("[^A-Za-z0-9]+"), ".").trim('.')
    private fun release(hashOrMagnet: String?): Release? {
        val h = hashOrMagnet?.let { Regex("btih:([0-9a-fA-F]{40})").find(it)?.groupValues?.get(1) ?: it }?.lowercase()
        return releases.firstOrNull { it.hash == h }
    }

    /** The releases a movie or an episode is found in, with the file index of that episode. */
    fun releasesFor(imdb: String, season: Int?, episode: Int?): List<Pair<Release, Int>> =
        releases.filter { it.imdb == imdb && (season == null || it.season == season) && (season != null || it.season == 0) }
            .map { it to if (season == null) 0 else (episode ?: 1) - 1 }.filter { it.second in it.first.files.indices }

    class Item(val id: Int, val release: Release, val cached: Boolean) {
        var name = release.name
        val added: String = now()
        val fileNames = release.files.map { it.first }.toMutableList()
    }

    inner class Account(val service: String, a: JsonObject) {
        val apiKey = a.s("api_key")!!
        val profile = a
        val tokens = HashMap<String, Long>()
        val library = a.a("library").mapNotNull { key -> libraryRelease(key.str()!!)?.let { Item(ids.incrementAndGet(), it, true) } }.toMutableList()
        fun authorized(t: String?) = t != null && (t == apiKey || (tokens[t] ?: 0) > Instant.now().epochSecond)
        fun item(id: String?) = library.firstOrNull { it.id.toString() == id }
        fun add(r: Release) = library.firstOrNull { it.release === r } ?: Item(ids.incrementAndGet(), r, service in r.cached).also { library += it }
        val premiumUntil get() = Instant.now().epochSecond + profile.i("premium_days") * 86400L
    }

    private val ids = AtomicInteger(100)
    private fun libraryRelease(key: String): Release? {
        val p = key.split(':')
        val t = (if (p[0] == "movie") data.movie(p[1].toInt()) else data.show(p[1].toInt())) ?: return null
        val season = if (p[0] == "season") p[2].toInt() else 0
        return releases.firstOrNull { it.imdb == t.s("imdb_id") && it.season == season && it.name.contains(".${p.last()}.") }
    }

    val accounts: Map<String, Account> = cfg["services"].o().mapValues { (k, v) -> Account(k, v.o()) }

    /** Device codes and PINs: user code -> (service, device code, approved). */
    private class Pending(val service: String, val user: String, val device: String, val client: String?, val expires: Long) { var approved = false }
    private val pending = ArrayList<Pending>()

    @Synchronized
    fun approve(service: String, userCode: String): Boolean {
        val p = pending.firstOrNull { it.service == service && it.user == userCode && it.expires > Instant.now().epochSecond } ?: return false
        p.approved = true
        return true
    }

    private fun newPending(service: String, client: String? = null, userLen: Int = 8) =
        Pending(service, token(userLen).uppercase(), token(40), client, Instant.now().epochSecond + 600).also { pending += it }

    private fun issue(service: String): Pair<String, String> {
        val a = accounts.getValue(service)
        val access = token(52).uppercase()
        a.tokens[access] = Instant.now().epochSecond + 3600
        return access to token(52).uppercase()
    }

    /** Download links: code -> (service, release, file index). Issued by unrestricting, checked by the media host. */
    private val links = HashMap<String, Triple<String, Release, Int>>()
    fun link(service: String, r: Release, file: Int): String {
        val code = sha1("$service/${r.hash}/$file").take(16)
        links[code] = Triple(service, r, file)
        return own(CDN, "/dl/$code/${r.files[file].first}")
    }

    /** Whether [key] opens [service] (an API key or a token it issued). */
    fun keyOpens(service: String, key: String) = accounts[service]?.authorized(key) == true

    override fun handle(r: Req): Res? = synchronized(this) {
        when (r.host) {
            CDN -> r.at("dl/*/*")?.let { (code, _) -> if (links.containsKey(code)) SampleMedia.serve(r) else err(404, obj("error" to "unknown_link")) }
                ?: r.at("pd/*/*")?.let { (imdb, _) -> if (data.byImdb(imdb)?.b("public_domain") == true) SampleMedia.serve(r) else err(404, obj("error" to "not_found")) }
            "api.real-debrid.com" -> realDebrid(r)
            "api.alldebrid.com" -> allDebrid(r)
            "www.premiumize.me" -> premiumize(r)
            "api.torbox.app" -> torBox(r)
            else -> easyDebrid(r)
        }
    }

    // ---- Real-Debrid ----

    private val rdCredentials = HashMap<String, Pair<String, String>>()  // device code -> (client id, secret)

    /**
     * Items whose service is not in the release's cached set stay at progress 0 and status
     * "downloading" for as long as they exist, because nothing here ever advances them. On
     * Real-Debrid a torrent goes on to "downloaded" once it has been fetched.
     */
    private fun rdTorrent(i: Item, files: Boolean): JsonObject {
        val base = obj("id" to i.id.toString(), "filename" to i.name, "original_filename" to i.release.name, "hash" to i.release.hash,
            "bytes" to i.release.size, "original_bytes" to i.release.size, "host" to "real-debrid.com", "split" to 2000,
            "progress" to if (i.cached) 100 else 0, "status" to if (i.cached) "downloaded" else "downloading", "added" to i.added,
            "links" to if (i.cached) i.release.files.indices.map { "https://real-debrid.com/d/${rdCode(i.release, it)}" } else emptyList(),
            "ended" to if (i.cached) i.added else null, "seeders" to if (i.cached) null else 12, "speed" to if (i.cached) null else 0)
        return if (!files) base else base.with("files" to i.fileNames.mapIndexed { n, f -> obj("id" to n + 1, "path" to "/$f", "bytes" to i.release.files[n].second, "selected" to 1) })
    }

    private val rdCodes = HashMap<String, Pair<Release, Int>>()
    private fun rdCode(r: Release, file: Int) = sha1("rd/${r.hash}/$file").take(13).uppercase().also { rdCodes[it] = r to file }

    private fun realDebrid(r: Req): Res? {
        val s = r.seg
        if (s.getOrNull(0) == "oauth") return when (s.drop(2).joinToString("/")) {
            "device/code" -> newPending("realdebrid", r.q("client_id")).let {
                ok(obj("device_code" to it.device, "user_code" to it.user, "interval" to 5, "expires_in" to 600,
                    "verification_url" to "https://real-debrid.com/device", "direct_verification_url" to "https://real-debrid.com/device?code=${it.user}"))
            }
            "device/credentials" -> {
                val p = pending.firstOrNull { it.service == "realdebrid" && it.device == r.q("code") && it.client == r.q("client_id") }
                when {
                    p == null -> err(403, obj("error" to "unknown_ressource", "error_code" to 7))
                    !p.approved -> err(403, obj("error" to "authorization_pending", "error_code" to 14))
                    else -> rdCredentials.getOrPut(p.device) { token(13).uppercase() to token(40).uppercase() }.let { (id, secret) -> ok(obj("client_id" to id, "client_secret" to secret)) }
                }
            }
            "token" -> {
                val creds = rdCredentials.entries.firstOrNull { it.value.first == r.p("client_id") && it.value.second == r.p("client_secret") }
                if (creds == null || (r.p("code") != creds.key && r.p("code") !in rdRefresh)) err(400, obj("error" to "invalid_grant", "error_code" to 9))
                else { val (access, refresh) = issue("realdebrid"); rdRefresh += refresh; ok(obj("access_token" to access, "expires_in" to 3600, "token_type" to "Bearer", "refresh_token" to refresh)) }
            }
            else -> null
        }
        if (s.take(2) != listOf("rest", "1.0")) return null
        val a = accounts.getValue("realdebrid")
        if (!a.authorized(r.bearer() ?: r.q("auth_token"))) return err(401, obj("error" to "bad_token", "error_code" to 8))
        val p = s.drop(2)
        val limit = r.q("limit")?.toIntOrNull() ?: 50
        val offset = r.q("offset")?.toIntOrNull() ?: ((r.q("page")?.toIntOrNull() ?: 1) - 1) * limit
        return when {
            p == listOf("user") -> ok(obj("id" to 4100, "username" to a.profile.s("username"), "email" to a.profile.s("email"), "points" to 1200,
                "locale" to "en", "avatar" to "", "type" to "premium", "premium" to a.profile.i("premium_days") * 86400,
                "expiration" to Instant.ofEpochSecond(a.premiumUntil).toString()))
            p == listOf("torrents") -> ok(a.library.sortedByDescending { it.id }.drop(offset).take(limit).map { rdTorrent(it, false) },
                headers = mapOf("X-Total-Count" to a.library.size.toString()))
            p.size == 3 && p[0] == "torrents" && p[1] == "info" -> a.item(p[2])?.let { ok(rdTorrent(it, true)) } ?: err(404, obj("error" to "unknown_ressource", "error_code" to 7))
            // A known magnet becomes an item at once, already complete if the release is cached
            // for this service, and adding the same release again returns the existing item.
            // Real-Debrid instead first converts the magnet and then waits for a file selection.
            p == listOf("torrents", "addMagnet") -> release(r.p("magnet"))?.let { rel -> a.add(rel).let { ok(obj("id" to it.id.toString(), "uri" to "https://api.real-debrid.com/rest/1.0/torrents/info/${it.id}"), 201) } }
                ?: err(400, obj("error" to "magnet_conversion", "error_code" to 29))
            // This only checks that the torrent exists. The file ids sent are ignored, and every
            // file stays reported as selected, whereas Real-Debrid records the chosen files and
            // only then starts the download.
            p.size == 3 && p[0] == "torrents" && p[1] == "selectFiles" -> if (a.item(p[2]) != null) noContent() else err(404, obj("error" to "unknown_ressource", "error_code" to 7))
            p.size == 3 && p[0] == "torrents" && p[1] == "delete" -> if (a.library.removeIf { it.id.toString() == p[2] }) noContent() else err(404, obj("error" to "unknown_ressource", "error_code" to 7))
            p.size >= 3 && p[0] == "torrents" && p[1] == "instantAvailability" -> ok(p.drop(2).associate { h ->
                h to (release(h)?.takeIf { "realdebrid" in it.cached }?.let { rel -> obj("rd" to listOf(rel.files.mapIndexed { n, f -> (n + 1).toString() to obj("filename" to f.first, "filesize" to f.second) }.toMap())) } ?: emptyList<Any>()) })
            p == listOf("unrestrict", "link") -> {
                val code = r.p("link")?.substringAfterLast('/')?.uppercase()
                val (rel, file) = rdCodes[code] ?: return err(503, obj("error" to "unavailable_file", "error_code" to 19))
                if (a.library.none { it.release === rel && it.cached }) return err(503, obj("error" to "unavailable_file", "error_code" to 19))
                ok(obj("id" to code, "filename" to rel.files[file].first, "mimeType" to "video/x-matroska", "filesize" to rel.files[file].second,
                    "link" to r.p("link"), "host" to "real-debrid.com", "chunks" to 32, "crc" to 1, "download" to link("realdebrid", rel, file), "streamable" to 1))
            }
            p == listOf("downloads") -> ok(a.library.filter { it.cached }.flatMap { i -> i.release.files.indices.map { f ->
                obj("id" to "${i.id}-$f", "filename" to i.fileNames[f], "mimeType" to "video/x-matroska", "filesize" to i.release.files[f].second,
                    "link" to "https://real-debrid.com/d/${rdCode(i.release, f)}", "host" to "real-debrid.com", "chunks" to 32,
                    "download" to link("realdebrid", i.release, f), "streamable" to 1, "generated" to i.added) } }.drop(offset).take(limit))
            p.size == 3 && p[0] == "downloads" && p[1] == "delete" -> if (a.library.removeIf { it.id.toString() == p[2].substringBefore('-') }) noContent() else err(404, obj("error" to "unknown_ressource", "error_code" to 7))
            else -> null
        }
    }
    private val rdRefresh = HashSet<String>()

    // ---- AllDebrid ----

    private fun adOk(data: Any?) = ok(obj("status" to "success", "data" to data))
    private fun adErr(code: String, message: String, status: Int = 200) = ok(obj("status" to "error", "error" to obj("code" to code, "message" to message)), status)

    private fun adMagnet(i: Item) = obj("id" to i.id, "filename" to i.name, "size" to i.release.size, "hash" to i.release.hash,
        "status" to if (i.cached) "Ready" else "Downloading", "statusCode" to if (i.cached) 4 else 1, "downloaded" to if (i.cached) i.release.size else 0,
        "uploaded" to 0, "seeders" to if (i.cached) 0 else 12, "downloadSpeed" to 0, "uploadSpeed" to 0,
        "uploadDate" to Instant.parse(i.added).epochSecond, "completionDate" to if (i.cached) Instant.parse(i.added).epochSecond else 0,
        "links" to if (i.cached) i.release.files.mapIndexed { n, f -> obj("link" to "https://alldebrid.com/f/${adCode(i.release, n)}", "filename" to i.fileNames[n], "size" to f.second, "files" to listOf(obj("n" to i.fileNames[n], "s" to f.second))) } else emptyList())

    private val adCodes = HashMap<String, Pair<Release, Int>>()
    private fun adCode(r: Release, file: Int) = sha1("ad/${r.hash}/$file").take(12).also { adCodes[it] = r to file }

    private fun allDebrid(r: Req): Res? {
        val path = r.seg.drop(1).joinToString("/")
        if (r.seg.firstOrNull()?.startsWith("v4") != true) return null
        if (r.p("agent").isNullOrBlank() && r.bearer() == null && path.startsWith("pin")) return adErr("AUTH_MISSING_AGENT", "You must send a meaningful agent parameter")
        when (path) {
            "pin/get" -> return newPending("alldebrid", userLen = 4).let {
                adOk(obj("pin" to it.user, "check" to it.device, "expires_in" to 600, "user_url" to "https://alldebrid.com/pin/?pin=${it.user}",
                    "base_url" to "https://alldebrid.com/pin/", "check_url" to "https://api.alldebrid.com/v4/pin/check?check=${it.device}&pin=${it.user}"))
            }
            "pin/check" -> {
                val p = pending.firstOrNull { it.service == "alldebrid" && it.device == r.p("check") && it.user == r.p("pin") }
                    ?: return adErr("PIN_INVALID", "The auth pin is invalid")
                if (p.expires < Instant.now().epochSecond) return adErr("PIN_EXPIRED", "The auth pin has expired")
                return adOk(if (p.approved) obj("activated" to true, "apikey" to accounts.getValue("alldebrid").apiKey, "expires_in" to 0)
                    else obj("activated" to false, "expires_in" to (p.expires - Instant.now().epochSecond)))
            }
        }
        val a = accounts.getValue("alldebrid")
        if (!a.authorized(r.bearer() ?: r.p("apikey"))) return adErr("AUTH_BAD_APIKEY", "The auth apikey is invalid", 401)
        val idsParam = (r.ps("id[]") + r.ps("id") + r.ps("ids[]")).flatMap { it.split(',') }
        return when (path) {
            "user" -> adOk(obj("user" to obj("username" to a.profile.s("username"), "email" to a.profile.s("email"), "isPremium" to true, "isSubscribed" to false,
                "isTrial" to false, "premiumUntil" to a.premiumUntil, "lang" to "en", "preferedDomain" to "com", "fidelityPoints" to 0, "limitedHostersQuotas" to obj())))
            "magnet/upload" -> adOk(obj("magnets" to (r.ps("magnets[]") + r.ps("magnets")).map { m ->
                release(m)?.let { rel -> a.add(rel).let { obj("magnet" to m, "hash" to rel.hash, "name" to rel.name, "filename_original" to rel.name, "size" to rel.size, "ready" to it.cached, "id" to it.id) } }
                    ?: obj("magnet" to m, "error" to obj("code" to "MAGNET_INVALID_URI", "message" to "Magnet URI or hash not valid")) }))
            "magnet/status" -> if (idsParam.isEmpty()) adOk(obj("magnets" to a.library.map(::adMagnet)))
                else a.item(idsParam[0])?.let { adOk(obj("magnets" to listOf(adMagnet(it)))) } ?: adErr("MAGNET_INVALID_ID", "This magnet ID does not exists or is invalid")
            "magnet/files" -> adOk(obj("magnets" to idsParam.map { id -> a.item(id)?.let { i -> obj("id" to id, "files" to if (!i.cached) emptyList() else
                i.release.files.mapIndexed { n, f -> obj("n" to i.fileNames[n], "s" to f.second, "l" to "https://alldebrid.com/f/${adCode(i.release, n)}") }) }
                ?: obj("id" to id, "error" to obj("code" to "MAGNET_INVALID_ID", "message" to "This magnet ID does not exists or is invalid")) }))
            "magnet/delete" -> if (idsParam.isNotEmpty() && a.library.removeIf { it.id.toString() == idsParam[0] }) adOk(obj("message" to "Magnet was successfully deleted"))
                else adErr("MAGNET_INVALID_ID", "This magnet ID does not exists or is invalid")
            "magnet/instant" -> adOk(obj("magnets" to (r.ps("magnets[]") + r.ps("magnets")).map { m ->
                val rel = release(m)
                obj("magnet" to m, "hash" to (rel?.hash ?: m), "instant" to (rel != null && "alldebrid" in rel.cached),
                    "files" to rel?.takeIf { "alldebrid" in it.cached }?.files?.map { obj("n" to it.first, "s" to it.second) }) }))
            "link/unlock" -> {
                val (rel, file) = adCodes[r.p("link")?.substringAfterLast('/')] ?: return adErr("LINK_HOST_NOT_SUPPORTED", "This host or link is not supported")
                adOk(obj("link" to link("alldebrid", rel, file), "filename" to rel.files[file].first, "filesize" to rel.files[file].second, "host" to "alldebrid", "streaming" to emptyList<Any>(), "id" to token(12)))
            }
            else -> null
        }
    }

    // ---- Premiumize ----

    private fun pmFile(i: Item, n: Int) = obj("id" to "${i.id}-$n", "name" to i.fileNames[n], "type" to "file", "size" to i.release.files[n].second,
        "created_at" to Instant.parse(i.added).epochSecond, "mime_type" to "video/x-matroska", "link" to link("premiumize", i.release, n),
        "stream_link" to link("premiumize", i.release, n), "transcode_status" to "finished")

    private fun premiumize(r: Req): Res? {
        if (r.seg == listOf("token")) {
            if (r.p("response_type") == "device_code") return newPending("premiumize", r.p("client_id"), 6).let {
                ok(obj("device_code" to it.device, "user_code" to it.user, "verification_uri" to "https://www.premiumize.me/device", "expires_in" to 600, "interval" to 5))
            }
            val p = pending.firstOrNull { it.service == "premiumize" && it.device == r.p("code") && it.client == r.p("client_id") }
            return when {
                r.p("grant_type") != "device_code" || p == null -> err(400, obj("error" to "invalid_grant"))
                p.expires < Instant.now().epochSecond -> err(400, obj("error" to "expired_token"))
                !p.approved -> err(400, obj("error" to "authorization_pending"))
                else -> { pending.remove(p); val (access, _) = issue("premiumize"); accounts.getValue("premiumize").tokens[access] = Instant.now().epochSecond + 86400L * 3650
                    ok(obj("access_token" to access, "token_type" to "Bearer", "expires_in" to 86400 * 3650, "scope" to null)) }
            }
        }
        if (r.seg.firstOrNull() != "api") return null
        val a = accounts.getValue("premiumize")
        if (!a.authorized(r.bearer() ?: r.p("apikey") ?: r.p("access_token"))) return ok(obj("status" to "error", "message" to "Not logged in."), 401)
        fun done() = ok(obj("status" to "success"))
        fun missing() = ok(obj("status" to "error", "message" to "Item not found."))
        val id = r.p("id")
        return when (r.seg.drop(1).joinToString("/")) {
            "account/info" -> ok(obj("status" to "success", "customer_id" to a.profile.i("customer_id"), "premium_until" to a.premiumUntil,
                "limit_used" to 0.02, "space_used" to a.library.sumOf { it.release.size }))
            "folder/list" -> {
                val folder = id?.let { a.item(it) ?: return missing() }
                ok(obj("status" to "success", "name" to (folder?.name ?: "root"), "folder_id" to (folder?.id?.toString() ?: "root"), "parent_id" to if (folder == null) null else "root",
                    "breadcrumbs" to listOfNotNull(obj("id" to "root", "name" to "root", "parent_id" to null), folder?.let { obj("id" to it.id.toString(), "name" to it.name, "parent_id" to "root") }),
                    "content" to if (folder == null) a.library.filter { it.cached }.map { obj("id" to it.id.toString(), "name" to it.name, "type" to "folder", "created_at" to Instant.parse(it.added).epochSecond) }
                    else folder.fileNames.indices.map { pmFile(folder, it) }))
            }
            "item/listall" -> ok(obj("status" to "success", "files" to a.library.filter { it.cached }.flatMap { i -> i.fileNames.indices.map { n -> pmFile(i, n).with("path" to "${i.name}/${i.fileNames[n]}") } }))
            "item/details" -> {
                val i = a.item(id?.substringBefore('-')) ?: return missing()
                val n = id!!.substringAfter('-').toIntOrNull()?.takeIf { it in i.fileNames.indices } ?: return missing()
                ok(pmFile(i, n))
            }
            "folder/rename" -> a.item(id)?.let { it.name = r.p("name") ?: it.name; done() } ?: missing()
            "folder/delete" -> if (a.library.removeIf { it.id.toString() == id }) done() else missing()
            "item/rename" -> a.item(id?.substringBefore('-'))?.let { i -> val n = id!!.substringAfter('-').toIntOrNull()
                if (n == null || n !in i.fileNames.indices) missing() else { i.fileNames[n] = r.p("name") ?: i.fileNames[n]; done() } } ?: missing()
            "item/delete" -> a.item(id?.substringBefore('-'))?.let { i -> val n = id!!.substringAfter('-').toIntOrNull()
                if (n == null || n !in i.fileNames.indices) missing() else { i.fileNames.removeAt(n); if (i.fileNames.isEmpty()) a.library.remove(i); done() } } ?: missing()
            "cache/check" -> {
                val items = r.ps("items[]") + r.ps("items")
                val rels = items.map { release(it)?.takeIf { rel -> "premiumize" in rel.cached } }
                ok(obj("status" to "success", "response" to rels.map { it != null }, "transcoded" to rels.map { it != null },
                    "filename" to rels.map { it?.files?.maxByOrNull { f -> f.second }?.first }, "filesize" to rels.map { it?.files?.maxOfOrNull { f -> f.second } }))
            }
            "transfer/create" -> release(r.p("src"))?.let { rel -> a.add(rel).let { ok(obj("status" to "success", "id" to it.id.toString(), "name" to rel.name, "type" to "torrent")) } }
                ?: ok(obj("status" to "error", "message" to "Invalid source."))
            "transfer/list" -> ok(obj("status" to "success", "transfers" to a.library.map { obj("id" to it.id.toString(), "name" to it.name,
                "status" to if (it.cached) "finished" else "running", "progress" to if (it.cached) 1.0 else 0.0, "src" to it.release.magnet, "folder_id" to it.id.toString(), "file_id" to null) }))
            "transfer/directdl" -> {
                val rel = release(r.p("src"))?.takeIf { "premiumize" in it.cached } ?: return ok(obj("status" to "error", "message" to "Item not in cache."))
                ok(obj("status" to "success", "location" to link("premiumize", rel, 0), "filename" to rel.files[0].first, "filesize" to rel.files[0].second,
                    "content" to rel.files.mapIndexed { n, f -> obj("path" to "${rel.name}/${f.first}", "size" to f.second, "link" to link("premiumize", rel, n), "stream_link" to link("premiumize", rel, n), "transcode_status" to "finished") }))
            }
            else -> null
        }
    }

    // ---- TorBox ----

    private fun tbOk(data: Any?) = ok(obj("success" to true, "error" to null, "detail" to "Request successful.", "data" to data))
    private fun tbErr(status: Int, code: String, detail: String) = ok(obj("success" to false, "error" to code, "detail" to detail, "data" to null), status)

    private fun tbTorrent(i: Item) = obj("id" to i.id, "hash" to i.release.hash, "created_at" to i.added, "updated_at" to i.added, "magnet" to i.release.magnet,
        "size" to i.release.size, "active" to !i.cached, "auth_id" to "tb-user", "download_state" to if (i.cached) "cached" else "downloading",
        "seeds" to if (i.cached) 0 else 12, "peers" to 0, "ratio" to 0.0, "progress" to if (i.cached) 1.0 else 0.0, "download_speed" to 0, "upload_speed" to 0,
        "name" to i.name, "eta" to 0, "download_finished" to i.cached, "download_present" to i.cached, "cached" to i.cached, "expires_at" to null,
        "files" to if (!i.cached) emptyList() else i.fileNames.mapIndexed { n, f -> obj("id" to n, "md5" to null, "s3_path" to "${i.release.hash}/$f", "name" to "${i.name}/$f",
            "size" to i.release.files[n].second, "mimetype" to "video/x-matroska", "short_name" to f) })

    private fun torBox(r: Req): Res? {
        if (r.seg.take(2) != listOf("v1", "api")) return null
        val path = r.seg.drop(2).joinToString("/")
        when (path) {
            "user/auth/device/start" -> return newPending("torbox", r.q("app"), 6).let {
                tbOk(obj("device_code" to it.device, "code" to it.user, "verification_url" to "https://tor.box/link", "friendly_verification_url" to "tor.box/link",
                    "expires_at" to Instant.ofEpochSecond(it.expires).toString(), "interval" to 5))
            }
            "user/auth/device/token" -> {
                val p = pending.firstOrNull { it.service == "torbox" && it.device == r.p("device_code") } ?: return tbErr(400, "BAD_TOKEN", "Device code is invalid.")
                if (p.expires < Instant.now().epochSecond) return tbErr(400, "EXPIRED", "Device code has expired.")
                if (!p.approved) return tbErr(400, "AUTHORIZATION_PENDING", "Waiting for the user to authorize.")
                pending.remove(p)
                return tbOk(obj("access_token" to accounts.getValue("torbox").apiKey, "token_type" to "Bearer"))
            }
        }
        val a = accounts.getValue("torbox")
        if (!a.authorized(r.bearer() ?: r.q("token"))) return tbErr(403, "BAD_TOKEN", "Invalid API token.")
        return when (path) {
            "user/me" -> tbOk(obj("id" to 7001, "email" to a.profile.s("email"), "plan" to a.profile.i("plan"), "expiration" to Instant.ofEpochSecond(a.premiumUntil).toString(),
                "created_at" to "2023-01-01T00:00:00Z", "total_downloaded" to a.library.size, "customer" to "cus_stub", "is_subscribed" to true,
                "premium_expires_at" to Instant.ofEpochSecond(a.premiumUntil).toString(), "cooldown_until" to null, "server" to 1, "user_referral" to null))
            "torrents/mylist" -> r.q("id")?.let { id -> a.item(id)?.let { tbOk(tbTorrent(it)) } ?: tbErr(404, "DATABASE_ERROR", "Torrent not found.") }
                ?: tbOk(a.library.sortedByDescending { it.id }.drop(r.q("offset")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 1000).map(::tbTorrent))
            "torrents/createtorrent" -> release(r.p("magnet"))?.let { rel -> a.add(rel).let { tbOk(obj("torrent_id" to it.id, "name" to rel.name, "hash" to rel.hash, "auth_id" to "tb-user")) } }
                ?: tbErr(400, "INVALID_MAGNET", "The magnet link is invalid.")
            "torrents/requestdl" -> {
                val i = a.item(r.q("torrent_id"))?.takeIf { it.cached } ?: return tbErr(404, "DATABASE_ERROR", "Torrent not found.")
                val f = r.q("file_id")?.toIntOrNull()?.takeIf { it in i.release.files.indices } ?: return tbErr(400, "BAD_REQUEST", "File not found.")
                tbOk(link("torbox", i.release, f))
            }
            "torrents/checkcached" -> tbOk((r.qs("hash")).flatMap { it.split(',') }.mapNotNull { release(it)?.takeIf { rel -> "torbox" in rel.cached } }.map { rel ->
                obj("hash" to rel.hash, "name" to rel.name, "size" to rel.size, "files" to if (r.q("list_files") == "true") rel.files.map { obj("name" to it.first, "size" to it.second) } else null) })
            "torrents/controltorrent" -> {
                val id = r.p("torrent_id")
                // With "all" set to "true", a delete reports success but removes only an item
                // whose id matches. TorBox applies the operation to every torrent of the account.
                when (r.p("operation")) {
                    "delete" -> if (a.library.removeIf { it.id.toString() == id } || r.p("all") == "true") tbOk(null) else tbErr(404, "DATABASE_ERROR", "Torrent not found.")
                    "reannounce", "pause", "resume" -> if (a.item(id) != null) tbOk(null) else tbErr(404, "DATABASE_ERROR", "Torrent not found.")
                    else -> tbErr(400, "BAD_REQUEST", "Unknown operation.")
                }
            }
            else -> null
        }
    }

    // ---- EasyDebrid ----

    private fun easyDebrid(r: Req): Res? {
        if (r.seg.take(2) != listOf("api", "v1")) return null
        val a = accounts.getValue("easydebrid")
        if (!a.authorized(r.bearer())) return err(401, obj("error" to "Invalid API key"))
        return when (r.seg.drop(2).joinToString("/")) {
            "user/details" -> ok(obj("id" to a.profile.s("username"), "paid_until" to a.premiumUntil))
            "link/lookup" -> ok(obj("result" to r.json.o().a("urls").map { u ->
                val rel = release(u.str())?.takeIf { "easydebrid" in it.cached }
                obj("cached" to (rel != null), "files" to rel?.files?.map { obj("name" to it.first, "size" to it.second, "folder" to rel.name) })
            }))
            "link/generate" -> {
                val rel = release(r.json.o().s("url"))?.takeIf { "easydebrid" in it.cached } ?: return ok(obj("files" to null, "error" to "Not cached"), 400)
                ok(obj("files" to rel.files.mapIndexed { n, f -> obj("filename" to f.first, "url" to link("easydebrid", rel, n), "size" to f.second, "directory" to listOf(rel.name)) }))
            }
            else -> null
        }
    }

    companion object {
        const val CDN = "cdn.media.example"
    }
}
