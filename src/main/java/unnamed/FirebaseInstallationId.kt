/*
 * Holds an installation id and auth token, either of which may be null.
 */
package unnamed

data class FirebaseInstallationId(
    public val fid: String?,
    public val authToken: String?,
)
