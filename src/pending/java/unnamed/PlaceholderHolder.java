/*
 * Final BaseHolder subclass marked with ClassMarker that adds no members of its own.
 */
package unnamed;

@ClassMarker
public final class PlaceholderHolder extends BaseHolder
{
}
