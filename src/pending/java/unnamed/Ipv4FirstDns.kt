package unnamed

import android.util.Log
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import okhttp3.dnsoverhttps.DnsOverHttps

/**
 * Resolves host names through a delegate, the system resolver by default, and sorts the results
 * with Ipv4FirstComparator. If the delegate throws UnknownHostException, it retries through a
 * DNS-over-HTTPS resolver and sorts with FallbackComparator.
 */
@Internal
class Ipv4FirstDns(
    private val delegate: Dns = Dns.SYSTEM,
) : Dns {
    /**
     * Created only on the first fallback, so lookups that the delegate answers never build it.
     */
    private val dohResolver: DnsOverHttps by lazy(DispatchingSupplier(20))

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            delegate.lookup(hostname).sortedWith(Ipv4FirstComparator())
        } catch (e: UnknownHostException) {
            Log.w("IPv4FirstDns", "System DNS failed for $hostname, falling back to DoH")
            try {
                dohResolver.lookup(hostname).sortedWith(FallbackComparator())
            } catch (dohEx: Exception) {
                Log.e("IPv4FirstDns", "DoH fallback also failed for $hostname", dohEx)
                // Rethrows the delegate's UnknownHostException, which matches the declared throws
                // clause; the DoH error is only logged.
                throw e
            }
        }
    }
}
