/*
 * Declares an empty internal open class that other classes in the module can extend.
 */
package unnamed

internal open class LegacyHolder
