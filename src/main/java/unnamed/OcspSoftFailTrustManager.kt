/*
 * Wraps the platform's default X509 trust manager. Client checks and accepted issuers pass
 * straight through. A failed server check is retried as a PKIX validation with revocation turned
 * off, but only when a stale OCSP response appears somewhere in the failure's cause chain. The
 * retry uses anchors loaded once from the AndroidCAStore keystore when the object is constructed.
 */
package unnamed

import android.util.Log
import java.security.KeyStore
import java.security.cert.CertPath
import java.security.cert.CertPathValidator
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * An X509TrustManager that delegates to the platform trust manager. When validation fails because
 * of a stale OCSP response (`validity interval is out-of-date`), the chain is re-validated against
 * the system CA certificates with revocation checking disabled.
 */
class OcspSoftFailTrustManager : X509TrustManager {

    /**
     * Initialising the factory with a null KeyStore makes it use the platform default trust store.
     * first() throws if the factory returns no X509 trust manager.
     */
    private val delegate: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .also { it.init(null as KeyStore?) }
            .trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

    /** Trust anchors built from the system CA certificates. */
    private val systemIssuers: Set<TrustAnchor> = run {
        // Entries that are not X509 certificates are skipped. Each remaining certificate becomes
        // an anchor with no name constraints.
        val ks = KeyStore.getInstance("AndroidCAStore").also { it.load(null) }
        ks.aliases().asSequence().mapNotNull { alias -> ks.getCertificate(alias) as? X509Certificate }
            .map { cert -> TrustAnchor(cert, null) }
            .toSet()
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        delegate.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        try {
            delegate.checkServerTrusted(chain, authType)
        } catch (e: CertificateException) {
            // Walks e and each nested cause, so a matching validator exception is found however
            // deeply it is wrapped.
            var cause: Throwable? = e
            while (cause != null) {
                // Only this message starts the fallback. Any other failure, or a validator
                // exception without this text, moves on to the next cause.
                if (cause is CertPathValidatorException &&
                    cause.message?.contains("validity interval is out-of-date") == true
                ) {
                    Log.w("OcspSoftFail", "OCSP soft-fail: stale OCSP response, re-validating without revocation check")
                    val cf = CertificateFactory.getInstance("X.509")
                    val certPath = cf.generateCertPath(chain.toList())
                    // Revocation is turned off only for this retry. PKIX still checks signatures,
                    // validity dates and the path to a system anchor.
                    val params = PKIXParameters(systemIssuers).apply {
                        isRevocationEnabled = false
                    }
                    // If the chain still fails, validate throws CertPathValidatorException, which
                    // propagates in place of the original exception.
                    CertPathValidator.getInstance("PKIX").validate(certPath, params)
                    return
                }
                cause = cause.cause
            }
            // Reached when no cause matched, so the delegate's original exception is rethrown
            // unchanged.
            throw e
        }
    }

    /**
     * Reports the delegate's issuers, not the systemIssuers used by the fallback.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers

    companion object
}
