/*
 * A provider type routed as "spotify". Any two SpotifyProvider instances are equal and share one
 * fixed hash.
 */
package unnamed

class SpotifyProvider : ProviderType() {
	override fun routeName(): String = "spotify"
	override fun equals(other: Any?): Boolean = other === this || other is SpotifyProvider
	override fun hashCode(): Int = -743696392
	override fun toString(): String = "Spotify"
}
