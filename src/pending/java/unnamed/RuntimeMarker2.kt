/*
 * Declares an annotation with default retention and targets; it is itself annotated with NonNull2.
 */
package unnamed

@NonNull2
public annotation class RuntimeMarker2 {
}
