/*
 * Final class with no members whose only role is implementing TypeMarker.
 */
package unnamed;

public final class CacheMarker2 implements TypeMarker {}
