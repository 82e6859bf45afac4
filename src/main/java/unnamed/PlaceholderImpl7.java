/*
 * Another memberless final class that only implements the Marker interface.
 */
package unnamed;

public final class PlaceholderImpl7 implements Marker {
}
