/*
 * Declares an open holder class that adds nothing to EmptyHolder18's behavior.
 */
package unnamed

internal open class BaseSettingsHolder : EmptyHolder18()
