package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * Stand-in for every outside server the app talks to: Supabase, TMDB and its image host, Trakt,
 * Real-Debrid, AllDebrid, Premiumize, TorBox, EasyDebrid and the media host their links point at,
 * the Stremio-protocol addons, OpenSubtitles, OMDb, RPDB, MDBList, IntroDB, AniSkip, the anime id
 * map and the update file.
 *
 * One HTTP server (the JDK's) on this machine's loopback address and an ephemeral port. The app
 * reaches it through the setting `quadevex.stubs` (its base URL): the app's HTTP clients send every
 * request here with the original host in the header `X-Stub-Host`, and the Supabase client is built
 * on `<base>/supabase`. The media links it hands out (streams, debrid downloads, subtitle files)
 * are on its own address, `<base>/<host>/<path>`, for the clients that do not pass through the
 * app's (the player, the stream proxy, downloads). Every answer is computed from the files in
 * stubs/data and the request.
 *
 * The `approve*` calls stand for a person's act on another device (entering a code on a web page);
 * only a test or a try makes them.
 */
class StubServer(dataDir: File = File(System.getProperty("quadevex.stubs.data") ?: "stubs/data")) {
    private val data = StubData(dataDir)
    private val supabase = SupabaseStub(data)
    private val trakt = TraktStub(data)
    private val debrid = DebridStub(data)
    private val groups: List<HostGroup> =
        listOf(supabase, TmdbStub(data), trakt, debrid, AddonStub(data, debrid), ServicesStub(data))
    private var http: HttpServer? = null

    /** Starts the server (once) and returns its base URL, the value for `quadevex.stubs`. */
    @Synchronized
    fun start(): String {
        val server = http ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/") { ex -> serve(ex) }
            it.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            it.start()
            http = it
        }
        return "http://${server.address.address.hostAddress}:${server.address.port}".also { base -> groups.forEach { it.base = base } }
    }

    @Synchronized
    fun stop() {
        http?.stop(0)
        http = null
    }

    /** The person signs in on another device and approves the TV's link code. */
    fun approveDeviceCode(code: String, email: String? = null): Boolean = supabase.approve(code, email)

    /** The person enters the Trakt user code on trakt.tv/activate. */
    fun approveTrakt(userCode: String, username: String? = null): Boolean = trakt.approve(userCode, username)

    /** The person enters a debrid service's device code or PIN on its web page. */
    fun approveDebrid(service: String, userCode: String): Boolean = debrid.approve(service, userCode)

    private fun serve(ex: HttpExchange) {
        val res = try {
            val req = Req.of(ex)
            groups.firstOrNull { req.host in it.hosts || it.matches(req.host) }?.handle(req)
                ?: err(404, obj("error" to "not_found", "message" to "${req.method} ${req.host}${req.path}"))
        } catch (e: Exception) {
            err(500, obj("error" to "stub_failure", "message" to e.toString()))
        }
        res.send(ex)
    }
}

/** A set of hosts answered by one dispatcher. */
abstract class HostGroup(val hosts: Set<String>) {
    /** The stand-in's own base URL, set when it starts. */
    var base = ""

    /** A link to [host]'s [path] on the stand-in's own address, as a service hands out links on its own hosts. */
    fun own(host: String, path: String) = "$base/$host$path"

    open fun matches(host: String) = false
    abstract fun handle(r: Req): Res?
}
