/*
 * Empty package-private interface carrying the ApiMarker and ExperimentalApi annotations.
 */
package unnamed;

@ApiMarker
@ExperimentalApi
interface AnnotatedMarker9 {
}
