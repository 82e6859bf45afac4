package com.quadevex.ps.di

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.StubServer

/**
 * The setting `quadevex.stubs` sends the app's requests, through [StubRedirectInterceptor] on an
 * OkHttp client, to the stand-in server, whose answers are computed from stubs/data.
 */
class StubRedirectInterceptorTest {
    private val server = StubServer()
    private val client = OkHttpClient.Builder().addInterceptor(StubRedirectInterceptor()).build()
    private lateinit var base: String

    @Before fun start() { base = server.start(); System.setProperty(StubRedirectInterceptor.PROPERTY, base) }
    @After fun stop() { System.clearProperty(StubRedirectInterceptor.PROPERTY); server.stop() }

    private class Answer(val code: Int, val body: String, val headers: okhttp3.Headers) {
        val json: JsonElement get() = Json.parseToJsonElement(body)
        val obj: JsonObject get() = json.jsonObject
        val arr: JsonArray get() = json.jsonArray
    }

    private fun call(url: String, method: String = "GET", json: String? = null, form: Map<String, String>? = null,
                     headers: Map<String, String> = emptyMap()): Answer {
        val body = json?.toRequestBody("application/json".toMediaType())
            ?: form?.let { f -> FormBody.Builder().apply { f.forEach { (k, v) -> add(k, v) } }.build() }
        val req = Request.Builder().url(url).method(method, body).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
        client.newCall(req).execute().use { return Answer(it.code, it.body!!.string(), it.headers) }
    }

    private fun JsonElement.s(k: String) = jsonObject[k]!!.jsonPrimitive.content

    @Test
    fun supabaseAuthTablesAndDeviceCodeApproval() {
        System.clearProperty(StubRedirectInterceptor.PROPERTY)
        assertEquals("https://backend.example", StubRedirectInterceptor.supabaseUrl("https://backend.example"))
        System.setProperty(StubRedirectInterceptor.PROPERTY, base)
        val sb = StubRedirectInterceptor.supabaseUrl("https://backend.example")
        val anon = mapOf("apikey" to "anon-key")
        val config = call("$sb/rest/v1/app_config?select=*&key=eq.pro_required", headers = anon).arr
        assertEquals("true", config[0].jsonObject["value"]!!.jsonPrimitive.content)

        assertEquals(201, call("$sb/rest/v1/device_auth_codes", "POST", """[{"code":"K7Q2XZ","device_identifier":"tv-1","device_name":"Stub TV"}]""", headers = anon).code)
        val code = { call("$sb/rest/v1/device_auth_codes?select=*&code=eq.K7Q2XZ", headers = anon).arr.single() }
        assertEquals("pending", code().s("status"))
        assertTrue(server.approveDeviceCode("K7Q2XZ"))
        val row = code()
        assertEquals("completed", row.s("status"))
        val user = mapOf("apikey" to "anon-key", "Authorization" to "Bearer ${row.s("access_token")}")

        assertEquals(0, call("$sb/rest/v1/user_subscriptions?select=*&user_id=eq.${row.s("user_id")}", headers = user).arr.size)
        assertEquals(403, call("$sb/rest/v1/user_devices", "POST", """[{"user_id":"someone-else","device_identifier":"x","device_name":"y"}]""", headers = user).code)
        call("$sb/rest/v1/user_settings", "POST", """[{"user_id":"${row.s("user_id")}","omdb_data":"a"}]""", headers = user)
        call("$sb/rest/v1/user_settings?on_conflict=user_id", "POST", """[{"user_id":"${row.s("user_id")}","omdb_data":"b"}]""",
            headers = user + ("Prefer" to "resolution=merge-duplicates"))
        val settings = call("$sb/rest/v1/user_settings?select=omdb_data&user_id=eq.${row.s("user_id")}", headers = user).arr
        assertEquals(listOf("b"), settings.map { it.s("omdb_data") })
        assertEquals(0, call("$sb/rest/v1/user_settings?select=*", headers = anon).arr.size)

        val refreshed = call("$sb/auth/v1/token?grant_type=refresh_token", "POST", """{"refresh_token":"${row.s("refresh_token")}"}""", headers = anon)
        assertEquals("reader@household.example", refreshed.obj["user"]!!.s("email"))
        assertEquals(400, call("$sb/auth/v1/token?grant_type=refresh_token", "POST", """{"refresh_token":"${row.s("refresh_token")}"}""", headers = anon).code)
        assertEquals(401, call("$sb/auth/v1/user", headers = user).code)
    }

    @Test
    fun tmdbImagesAndTrakt() {
        val tmdb = "https://api.themoviedb.org/3"
        val found = call("$tmdb/search/multi?api_key=k&query=lantern&page=1").obj
        assertEquals(listOf("Return of the Lantern Keeper", "The Lantern Keeper"), found["results"]!!.jsonArray.map { it.s("title") })
        assertEquals(listOf("Orbit of Glass"), call("$tmdb/discover/movie?api_key=k&with_genres=878&vote_count.gte=50").obj["results"]!!.jsonArray.map { it.s("title") })
        assertEquals("Fog Signal", call("$tmdb/tv/910001/season/2?api_key=k").obj["episodes"]!!.jsonArray[1].s("name"))
        val details = call("$tmdb/movie/900001?api_key=k&append_to_response=credits,external_ids").obj
        assertEquals("Mara Quillon", details["credits"]!!.jsonObject["cast"]!!.jsonArray[0].s("name"))
        assertEquals(401, call("$tmdb/movie/900001").code)
        assertEquals("image/png", call("https://image.tmdb.org/t/p/w500/poster-900001.jpg").headers["Content-Type"])

        val trakt = "https://api.trakt.tv"
        val app = mapOf("trakt-api-key" to "YOUR_TRAKT_CLIENT_ID", "trakt-api-version" to "2")
        val device = call("$trakt/oauth/device/code", "POST", """{"client_id":"YOUR_TRAKT_CLIENT_ID"}""").obj
        val poll = """{"code":"${device.s("device_code")}","client_id":"YOUR_TRAKT_CLIENT_ID","client_secret":"YOUR_TRAKT_CLIENT_SECRET"}"""
        assertEquals(400, call("$trakt/oauth/device/token", "POST", poll).code)
        assertTrue(server.approveTrakt(device.s("user_code")))
        val auth = app + ("Authorization" to "Bearer ${call("$trakt/oauth/device/token", "POST", poll).obj.s("access_token")}")
        assertEquals(2, call("$trakt/sync/history/movies?page=1&limit=10", headers = auth).arr.size)
        call("$trakt/scrobble/stop", "POST", """{"movie":{"ids":{"tmdb":900005}},"progress":95.0}""", headers = auth)
        assertEquals("Iron Meadow", call("$trakt/sync/history/movies?page=1", headers = auth).arr[0].jsonObject["movie"]!!.s("title"))
        assertEquals(2, call("$trakt/shows/tt9910001/progress/watched", headers = auth).obj["completed"]!!.jsonPrimitive.content.toInt())
        assertEquals(401, call("$trakt/sync/watchlist/movies", headers = app).code)
    }

    @Test
    fun debridLoginsLibrariesAndLinks() {
        val rd = "https://api.real-debrid.com"
        val code = call("$rd/oauth/v2/device/code?client_id=X245&new_credentials=yes").obj
        val credentials = "$rd/oauth/v2/device/credentials?client_id=X245&code=${code.s("device_code")}"
        assertEquals(403, call(credentials).code)
        assertTrue(server.approveDebrid("realdebrid", code.s("user_code")))
        val creds = call(credentials).obj
        val tokens = call("$rd/oauth/v2/token", "POST", form = mapOf("client_id" to creds.s("client_id"), "client_secret" to creds.s("client_secret"),
            "code" to code.s("device_code"), "grant_type" to "http://oauth.net/grant_type/device/1.0")).obj
        val bearer = mapOf("Authorization" to "Bearer ${tokens.s("access_token")}")
        val torrents = call("$rd/rest/1.0/torrents", headers = bearer).arr
        assertEquals(listOf("Harbor.Lights.S01.1080p.WEB-DL", "The.Lantern.Keeper.2019.1080p.WEB-DL"), torrents.map { it.s("filename") })
        val link = torrents[1].jsonObject["links"]!!.jsonArray[0].jsonPrimitive.content
        val download = call("$rd/rest/1.0/unrestrict/link", "POST", form = mapOf("link" to link), headers = bearer).obj.s("download")
        assertEquals(206, call(download, headers = mapOf("Range" to "bytes=0-3")).code)
        assertEquals(401, call("$rd/rest/1.0/user", headers = mapOf("Authorization" to "Bearer nope")).code)

        val ad = "https://api.alldebrid.com/v4"
        val pin = call("$ad/pin/get?agent=quadevex").obj["data"]!!.jsonObject
        assertTrue(server.approveDebrid("alldebrid", pin.s("pin")))
        val key = call("$ad/pin/check?agent=quadevex&check=${pin.s("check")}&pin=${pin.s("pin")}").obj["data"]!!.s("apikey")
        val hash = torrents[1].s("hash")
        assertEquals("true", call("$ad/magnet/instant?agent=quadevex&apikey=$key&magnets[]=$hash").obj["data"]!!.jsonObject["magnets"]!!.jsonArray[0].s("instant"))

        val pm = "https://www.premiumize.me/api"
        val root = call("$pm/folder/list?apikey=pmkey8h2k4m6n").obj["content"]!!.jsonArray
        call("$pm/folder/rename", "POST", form = mapOf("apikey" to "pmkey8h2k4m6n", "id" to root[0].s("id"), "name" to "Renamed"))
        assertEquals("Renamed", call("$pm/folder/list?apikey=pmkey8h2k4m6n").obj["content"]!!.jsonArray[0].s("name"))

        val tb = mapOf("Authorization" to "Bearer tb-4c1e8f0a-2b7d")
        val cached = call("https://api.torbox.app/v1/api/torrents/checkcached?hash=$hash,${sha1("nothing")}&format=list", headers = tb).obj["data"]!!.jsonArray
        assertEquals(listOf(hash), cached.map { it.s("hash") })
        val lookup = call("https://easydebrid.com/api/v1/link/lookup", "POST", """{"urls":["magnet:?xt=urn:btih:$hash"]}""",
            headers = mapOf("Authorization" to "Bearer ed_live_91b3c5d7")).obj["result"]!!.jsonArray
        assertEquals("true", lookup[0].s("cached"))
    }

    @Test
    fun addonsSubtitlesAndSmallServices() {
        val cinemeta = "https://v3-cinemeta.strem.io"
        assertEquals(listOf("tt9910002"), call("$cinemeta/catalog/series/top/search=copper.json").obj["metas"]!!.jsonArray.map { it.s("id") })
        assertEquals(4, call("$cinemeta/meta/series/tt9910002.json").obj["meta"]!!.jsonObject["videos"]!!.jsonArray.size)
        val streams = call("https://streams.addon.example/realdebrid=RDAPIKEY7Q2W9E4R/stream/movie/tt9900003.json").obj["streams"]!!.jsonArray
        assertEquals(2, streams.size)
        assertEquals(200, call(streams[0].s("url")).code)
        assertEquals(0, call("https://streams.addon.example/realdebrid=wrong/stream/movie/tt9900003.json").obj["streams"]!!.jsonArray.size)

        val os = "https://api.opensubtitles.com/api/v1"
        val key = mapOf("Api-Key" to "app-key")
        val token = call("$os/login", "POST", """{"username":"edda","password":"lanterns"}""", headers = key).obj.s("token")
        val subs = call("$os/subtitles?parent_imdb_id=9910001&season_number=1&episode_number=2&languages=es", headers = key).obj["data"]!!.jsonArray
        val fileId = subs.single().jsonObject["attributes"]!!.jsonObject["files"]!!.jsonArray[0].s("file_id")
        val link = call("$os/download", "POST", """{"file_id":$fileId}""", headers = key + ("Authorization" to "Bearer $token")).obj.s("link")
        assertTrue(call(link).body.contains("[es] Harbor Lights - The Manifest"))

        val season = call("https://www.omdbapi.com/?apikey=YOUR_OMDB_API_KEY&i=tt9910001&Season=2").obj["Episodes"]!!.jsonArray
        assertEquals("8.9", season[2].s("imdbRating"))
        assertEquals(401, call("https://www.omdbapi.com/?apikey=bad&i=tt9900001").code)
        assertEquals(403, call("https://api.ratingposterdb.com/bad-key/isValid").code)
        assertEquals(3, call("https://mdblist.com/lists/edda/lighthouse-stories/json").arr.size)
        assertEquals("42.0", call("https://api.introdb.app/segments?imdb_id=tt9910001&season=1&episode=1").obj["intro"]!!.s("start_sec"))
        val mal = call("https://arm.relations.example/api/v2/imdb?id=tt9910003&include=myanimelist").arr[1].s("myanimelist")
        assertEquals("op", call("https://api.aniskip.com/v2/skip-times/$mal/1?types=op&types=ed&episodeLength=0").obj["results"]!!.jsonArray[0].s("skipType"))
        assertEquals("1.1.73", call("https://releases-owner.example/example-releases/version.json").obj["stable"]!!.s("version"))
    }

    @Test
    fun mediaIsServedInRanges() {
        val url = call("https://public-domain-movies-addon.strem.io/stream/movie/tt9900004.json").obj["streams"]!!.jsonArray[0].s("url")
        val size = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes().size }
        val part = client.newCall(Request.Builder().url(url).header("Range", "bytes=8-11").build()).execute()
        assertEquals(206, part.code)
        assertEquals("bytes 8-11/$size", part.header("Content-Range"))
        assertEquals("WAVE", part.body!!.string())
        assertEquals(404, call(url.replace("tt9900004", "tt9900001")).code)
    }

    private fun sha1(s: String) = java.security.MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
