/*
 * Declares an internal class implementing g20 with no members of its own.
 */
package unnamed

internal class ServiceAdapter : g20
