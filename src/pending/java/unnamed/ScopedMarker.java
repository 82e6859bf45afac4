/*
 * Empty interface that only carries RetainedAnnotation2 and CheckedAnno.
 */
package unnamed;

@RetainedAnnotation2
@CheckedAnno
interface ScopedMarker {
}
