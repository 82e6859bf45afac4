/*
 * Turns each HttpExchange into a Req and sends back a Res built by ok, err, noContent or text,
 * with js turning maps, lists and plain values into JSON. Req.of takes the host from the
 * X-Stub-Host header, or from a leading /supabase path, or from a first path segment that contains
 * a dot, and cuts that prefix from the path. StubData reads each data file on first use and keeps
 * it. SampleMedia makes the tone and the placeholder images that the media links return.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

/** Shared HTTP and JSON helpers of the stand-in server. */

class Req(
    val method: String,
    val host: String,
    val path: String,
    val query: List<Pair<String, String>>,
    private val headers: Map<String, List<String>>,
    val body: ByteArray,
) {
    /** Path segments, decoded. */
    val seg: List<String> = path.trim('/').split('/').filter { it.isNotEmpty() }
    val text: String get() = String(body, Charsets.UTF_8)
    val json: JsonElement? by lazy { runCatching { Json.parseToJsonElement(text) }.getOrNull() }
    val form: List<Pair<String, String>> by lazy {
        if (header("Content-Type")?.contains("x-www-form-urlencoded") == true) pairs(text) else emptyList()
    }

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
    fun q(name: String): String? = query.firstOrNull { it.first == name }?.second
    fun qs(name: String): List<String> = query.filter { it.first == name }.map { it.second }

    /** A parameter from the query, the form body or the JSON body, in that order. */
    fun p(name: String): String? = q(name) ?: form.firstOrNull { it.first == name }?.second
        ?: (json as? JsonObject)?.s(name)
    fun ps(name: String): List<String> = qs(name) + form.filter { it.first == name }.map { it.second }
    fun bearer(): String? = header("Authorization")?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim()

    /** Matches the path against a pattern whose `*` segments are captured, e.g. "3/movie/ * /credits". */
    fun at(pattern: String): List<String>? {
        val p = pattern.trim('/').split('/')
        if (p.size != seg.size) return null
        val out = ArrayList<String>()
        for (i in p.indices) if (p[i] == "*") out += seg[i] else if (p[i] != seg[i]) return null
        return out
    }

    companion object {
        fun of(ex: HttpExchange): Req {
            var path = ex.requestURI.path ?: "/"
            val host = ex.requestHeaders.getFirst("X-Stub-Host") ?: if (path.startsWith("/supabase/")) {
                path = path.removePrefix("/supabase"); SUPABASE
            } else path.split('/')[1].takeIf { '.' in it }?.also { path = path.removePrefix("/$it") }
                ?: ex.requestHeaders.getFirst("Host")?.substringBefore(':') ?: ""
            return Req(ex.requestMethod.uppercase(), host.lowercase(), path, pairs(ex.requestURI.rawQuery ?: ""),
                ex.requestHeaders, ex.requestBody.readBytes())
        }

        fun pairs(s: String): List<Pair<String, String>> = s.split('&').filter { it.isNotEmpty() }.map {
            val k = it.substringBefore('=')
            dec(k) to dec(if ('=' in it) it.substringAfter('=') else "")
        }

        private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
        const val SUPABASE = "supabase"
    }
}

class Res(val status: Int, val body: ByteArray = ByteArray(0), val type: String? = null,
          val headers: Map<String, String> = emptyMap()) {
    fun send(ex: HttpExchange) {
        type?.let { ex.responseHeaders.set("Content-Type", it) }
        headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
        val noBody = ex.requestMethod.equals("HEAD", true) || status == 204 || status == 304
        if (noBody && body.isNotEmpty()) ex.responseHeaders.set("Content-Length", body.size.toString())
        ex.sendResponseHeaders(status, if (noBody) -1 else body.size.toLong().takeIf { it > 0 } ?: -1)
        if (!noBody && body.isNotEmpty()) ex.responseBody.write(body)
        ex.close()
    }
}

fun ok(v: Any?, status: Int = 200, headers: Map<String, String> = emptyMap()) =
    Res(status, js(v).toString().toByteArray(), "application/json; charset=utf-8", headers)
fun err(status: Int, v: Any?) = ok(v, status)
fun noContent(status: Int = 204) = Res(status)
fun text(s: String, type: String = "text/plain; charset=utf-8") = Res(200, s.toByteArray(), type)

/** Any Kotlin value (maps, lists, numbers, strings, JSON) as JSON. */
fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to js(it.value) })
    is Iterable<*> -> JsonArray(v.map(::js))
    is Array<*> -> JsonArray(v.map(::js))
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg p: Pair<String, Any?>) = JsonObject(linkedMapOf(*p).mapValues { js(it.value) })

fun JsonElement?.o(): JsonObject = this as? JsonObject ?: JsonObject(emptyMap())
fun JsonObject.s(k: String): String? = (this[k] as? JsonPrimitive)?.contentOrNull
fun JsonObject.i(k: String): Int = (this[k] as? JsonPrimitive)?.longOrNull?.toInt() ?: 0
fun JsonObject.d(k: String): Double = (this[k] as? JsonPrimitive)?.doubleOrNull ?: 0.0
fun JsonObject.b(k: String): Boolean = (this[k] as? JsonPrimitive)?.booleanOrNull ?: false
fun JsonObject.a(k: String): List<JsonElement> = (this[k] as? JsonArray) ?: emptyList()
fun JsonObject.os(k: String): List<JsonObject> = a(k).map { it.o() }
fun JsonElement.str(): String? = (this as? JsonPrimitive)?.contentOrNull
fun JsonElement.int(): Int = (this as? JsonPrimitive)?.longOrNull?.toInt() ?: 0
fun JsonObject.with(vararg p: Pair<String, Any?>) = JsonObject(toMutableMap().apply { p.forEach { put(it.first, js(it.second)) } })

fun now(): String = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString()
fun year(date: String?): Int? = date?.take(4)?.toIntOrNull()
fun today(): LocalDate = LocalDate.now()
fun uuid(): String = UUID.randomUUID().toString()
fun token(n: Int = 32): String = (uuid() + uuid()).replace("-", "").take(n)
fun sha1(s: String): String = MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
fun slug(s: String) = s.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

/** Pages a list the way the services do: 1-based page of [size] items. */
fun <T> List<T>.page(page: Int, size: Int): List<T> = drop((page.coerceAtLeast(1) - 1) * size).take(size)
fun pages(total: Int, size: Int) = maxOf(1, (total + size - 1) / size)

/** The files in stubs/data, read once; a date written "today+N" becomes the day N days from now. */
class StubData(private val dir: File) {
    private val files = ConcurrentHashMap<String, JsonObject>()
    fun file(name: String): JsonObject = files.getOrPut(name) {
        val text = File(dir, "$name.json").readText().replace(Regex("\"today\\+(\\d+)\"")) { "\"${today().plusDays(it.groupValues[1].toLong())}\"" }
        Json.parseToJsonElement(text).o()
    }

    val media get() = file("media")
    val movies: List<JsonObject> get() = media.os("movies")
    val shows: List<JsonObject> get() = media.os("shows")
    val people: List<JsonObject> get() = media.os("people")
    fun movie(id: Int) = movies.firstOrNull { it.i("id") == id }
    fun show(id: Int) = shows.firstOrNull { it.i("id") == id }
    fun person(id: Int) = people.firstOrNull { it.i("id") == id }
    fun byImdb(imdb: String) = (movies + shows).firstOrNull { it.s("imdb_id") == imdb }
    fun isShow(t: JsonObject) = t.containsKey("seasons")
    fun title(t: JsonObject) = t.s("title") ?: t.s("name") ?: ""
    fun date(t: JsonObject) = t.s("release_date") ?: t.s("first_air_date")
    fun seasons(show: JsonObject) = show.os("seasons")
    fun episodes(show: JsonObject, season: Int) = seasons(show).firstOrNull { it.i("season_number") == season }?.os("episodes").orEmpty()
    fun episode(show: JsonObject, season: Int, number: Int) = episodes(show, season).getOrNull(number - 1)
    fun genreName(kind: String, id: Int) = media["genres"].o()[kind].o().s(id.toString())

    /** Titles whose name (or alternative title) holds every word of the query. */
    fun search(query: String, pool: List<JsonObject>): List<JsonObject> {
        val words = query.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }
        return pool.filter { t ->
            val names = (listOf(title(t)) + t.a("alt_titles").map { (it as JsonArray)[1].str() ?: "" }).joinToString(" ").lowercase()
            words.isNotEmpty() && words.all { it in names }
        }.sortedByDescending { it.d("popularity") }
    }

    /** Stable fake ids for episodes (TMDB id, IMDb id) derived from the show's ids. */
    fun episodeId(show: JsonObject, season: Int, number: Int) = show.i("id") * 100 + season * 10 + number
    fun episodeImdb(show: JsonObject, season: Int, number: Int) = show.s("imdb_id") + "%02d%02d".format(season, number)
}

/** The media every stream link serves: an eight-second 440 Hz tone as 16-bit mono WAV, made here. */
object SampleMedia {
    val wav: ByteArray by lazy {
        val rate = 8000; val samples = rate * 8
        val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) b.putShort((sin(2 * PI * 440 * i / rate) * 8000).toInt().toShort())
        b.array()
    }

    /** Serves [bytes] honouring a single `Range: bytes=a-b` request. */
    fun serve(r: Req, bytes: ByteArray = wav, type: String = "audio/wav"): Res {
        val base = mapOf("Accept-Ranges" to "bytes")
        val m = Regex("bytes=(\\d*)-(\\d*)").find(r.header("Range") ?: "") ?: return Res(200, bytes, type, base)
        val size = bytes.size.toLong()
        val (a, b) = m.destructured
        val start = if (a.isEmpty()) size - (b.toLongOrNull() ?: 0) else a.toLong()
        val end = if (a.isEmpty() || b.isEmpty()) size - 1 else minOf(b.toLong(), size - 1)
        if (start < 0 || start >= size || end < start) return Res(416, type = type, headers = base + ("Content-Range" to "bytes */$size"))
        return Res(206, bytes.copyOfRange(start.toInt(), end.toInt() + 1), type, base + ("Content-Range" to "bytes $start-$end/$size"))
    }

    /** A plain placeholder image: one solid colour chosen by [key], [w]x[h] pixels, PNG. */
    fun image(key: String, w: Int = 60, h: Int = 90): Res {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((key.hashCode() and 0xffff) / 65535f, 0.45f, 0.55f)
        g.fillRect(0, 0, w, h); g.dispose()
        val out = ByteArrayOutputStream(); ImageIO.write(img, "png", out)
        return Res(200, out.toByteArray(), "image/png")
    }
}
