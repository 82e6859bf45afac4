/*
 * Declares an empty class marked @Internal, with no members.
 */
package unnamed

@Internal
class EmptyHolder26
