/*
 * A PlatformBase subclass that adds no members of its own.
 */
package unnamed

class PlatformPathsDefault : PlatformBase()
