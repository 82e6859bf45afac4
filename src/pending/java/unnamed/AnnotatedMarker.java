/*
 * Member-less interface whose declaration carries five annotations and nothing else.
 */
package unnamed;

@RetainedAnnotation2
@CheckedAnno
@ElementTypesAreNonnull
@ComponentAnnotation
@Marked
public interface AnnotatedMarker {
}
