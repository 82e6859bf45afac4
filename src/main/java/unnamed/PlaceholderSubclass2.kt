/*
 * Declares an open internal subclass of LegacyHolder that adds no members.
 */
package unnamed

@Internal
internal open class PlaceholderSubclass2 : LegacyHolder()
