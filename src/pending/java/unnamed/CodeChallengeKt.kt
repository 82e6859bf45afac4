/*
 * Hashes the verifier's bytes with SHA-256, then encodes the digest as URL-safe Base64 and strips
 * the '=' padding.
 */
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
fun createCodeChallenge(codeVerifier: String): String {
    val digest = FrameOpcode.fromBytes(-1234567890, codeVerifier.encodeToByteArray()).digest("SHA-256")
    return Base64.UrlSafe.encode(digest.toByteArray()).replace("=", "")
}
