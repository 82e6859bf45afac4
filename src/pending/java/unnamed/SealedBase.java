/*
 * An abstract class with no members, defined only by its two annotations.
 */
package unnamed;

@RetainedAnnotation2
@MarkerAnnotation9
abstract class SealedBase {
}
