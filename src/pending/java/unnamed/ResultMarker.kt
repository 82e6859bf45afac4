/*
 * Declares a Marked class extending MarkerBase with itself as the type argument.
 */
package unnamed

@Marked
class ResultMarker : MarkerBase<ResultMarker>()
