/*
 * Empty package-private interface annotated with ExperimentalApi2 and Nullable3.
 */
package unnamed;

@ExperimentalApi2
@Nullable3
interface FontMarker {
}
