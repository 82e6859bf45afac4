/*
 * Declares an empty class marked with Internal, with no members.
 */
package unnamed

@Internal
class MarkerAnnotatedClass
