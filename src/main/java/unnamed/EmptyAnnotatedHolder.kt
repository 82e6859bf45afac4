/*
 * Empty class marked @Internal, with no members or behaviour.
 */
package unnamed

@Internal
class EmptyAnnotatedHolder
