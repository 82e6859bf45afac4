/*
 * Final MarkerCallback implementation that declares no members.
 */
package unnamed;

public final class EmptyCallback implements MarkerCallback {
}
