/*
 * Checks the local stream proxy against media served through StubServer. The server's address goes
 * into a system property that NetworkModule.stubLast's client uses. The proxy is built over that
 * client with 1000-byte chunks and is then asked for health, a byte range, the whole file and a
 * stream with no url. Calls to the proxy use a plain OkHttpClient; the expected bytes come from
 * the redirected client.
 */
package unnamed

import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.di.StubRedirectInterceptor
import java.net.URLEncoder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** The local stream proxy in front of the stand-in's media host. */
@RunWith(StartedAsAndroidRunner::class)
class StreamProxyServerTest {
    private val stub = StubServer()
    private lateinit var client: OkHttpClient
    private lateinit var proxy: StreamProxyServer
    private val media = "https://cdn.media.example/pd/tt9900004/tt9900004.wav"

    @Before fun setUp() {
        // The property is set before the client is built in the next line.
        System.setProperty(StubRedirectInterceptor.PROPERTY, stub.start())
        client = NetworkModule.stubLast(OkHttpClient.Builder()).build()
        // With 1000-byte chunks, the 3000-byte range 1500-4499 requested below must span at least
        // three chunks.
        proxy = StreamProxyServer(client, StreamConfig(chunkSize = 1000))
        proxy.start(5000, true)
    }

    @After fun tearDown() {
        proxy.stop()
        stub.stop()
    }

    /**
     * A plain OkHttpClient reaches the proxy directly at its host and listening port, with an
     * optional Range header.
     */
    private fun get(path: String, range: String? = null) = OkHttpClient().newCall(
        Request.Builder().url("http://${proxy.hostname}:${proxy.listeningPort}$path")
            .apply { range?.let { header("Range", it) } }.build()
    ).execute()

    private fun upstream(range: String?) = client.newCall(
        Request.Builder().url(media).apply { range?.let { header("Range", it) } }.build()
    ).execute().use { it.body!!.bytes() }

    @Test
    fun answersHealthAndServesRangesOfTheUpstream() {
        assertEquals("ok", get("/health").use { it.body!!.string() })
        val stream = "/stream?url=" + URLEncoder.encode(media, "UTF-8")
        val whole = upstream(null)

        get(stream, "bytes=1500-4499").use {
            assertEquals(206, it.code)
            // Content-Range bounds are inclusive, so 1500-4499 covers 3000 bytes; the total after
            // the slash is the full upstream length.
            assertEquals("bytes 1500-4499/${whole.size}", it.header("Content-Range"))
            assertArrayEquals(upstream("bytes=1500-4499"), it.body!!.bytes())
        }
        get(stream).use {
            assertEquals(200, it.code)
            assertArrayEquals(whole, it.body!!.bytes())
        }
        // A /stream request without a url parameter must be refused with 400.
        assertEquals(400, get("/stream").use { it.code })
    }
}
