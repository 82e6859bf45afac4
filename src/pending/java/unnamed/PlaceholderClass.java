/*
 * Public class with no members, carrying only the ServiceMarker annotation.
 */
package unnamed;

@ServiceMarker
public class PlaceholderClass {
}
