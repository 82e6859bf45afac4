/*
 * Singleton object that extends vx0 and adds no members of its own.
 */
package unnamed

internal object ux0 : vx0()
