/*
 * Stateless screen destination with route "keycloak"; all instances are equal and share a fixed
 * hash.
 */
package unnamed

class KeycloakProvider : ScreenDestination() {
    override val routeName: String = "keycloak"
    override fun equals(other: Any?): Boolean = other is KeycloakProvider
    override fun hashCode(): Int = 755717971
    override fun toString(): String = "Keycloak"
}
