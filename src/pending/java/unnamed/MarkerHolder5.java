/*
 * Empty final class; its only content is its two annotations.
 */
package unnamed;

@MarkerAnnotation9
@EnumAnno
public final class MarkerHolder5 {
}
