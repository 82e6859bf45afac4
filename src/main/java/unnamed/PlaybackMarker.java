/*
 * Empty final Marker implementation that adds no members.
 */
package unnamed;

public final class PlaybackMarker implements Marker {}
