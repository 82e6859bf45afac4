/*
 * Final class with no members that only implements Marker.
 */
package unnamed;

public final class NoOpCallback2 implements Marker {}
