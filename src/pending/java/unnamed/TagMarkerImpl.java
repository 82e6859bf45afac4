/*
 * Final class implementing TagMarker with an empty body.
 */
package unnamed;

public final class TagMarkerImpl implements TagMarker {
}
