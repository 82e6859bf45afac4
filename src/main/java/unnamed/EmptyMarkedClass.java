/*
 * An empty final class whose only content is the ClassMarker annotation.
 */
package unnamed;

@ClassMarker
public final class EmptyMarkedClass {
}
