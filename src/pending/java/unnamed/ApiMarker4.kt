/*
 * Declares an empty class implementing RegistryHolder, adding no members itself.
 */
package unnamed

class ApiMarker4 : RegistryHolder
