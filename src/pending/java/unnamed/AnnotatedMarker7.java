/*
 * Package-private empty interface whose only content is its two annotations.
 */
package unnamed;

@QualifierMarker
@ExperimentalApi2
interface AnnotatedMarker7 {}
