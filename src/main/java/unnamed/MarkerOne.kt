/*
 * Empty class annotated @Internal, with no members or state.
 */
package unnamed

@Internal
class MarkerOne
