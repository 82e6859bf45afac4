/*
 * An empty final class that implements TypeMarker and adds nothing.
 */
package unnamed;

public final class NoOpTaskRunner
  implements TypeMarker
{}
