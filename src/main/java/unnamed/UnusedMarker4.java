/*
 * Empty interface that carries two annotations and declares no members.
 */
package unnamed;

@MarkerAnnotation
@TypeAnnotation
interface UnusedMarker4
{
}
