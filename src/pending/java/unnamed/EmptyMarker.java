/*
 * Declares an empty final class that carries two marker annotations and no members.
 */
package unnamed;

@RetainedAnnotation2
@ImmutableMarker
public final class EmptyMarker {
}
