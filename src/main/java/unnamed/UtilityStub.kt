/*
 * Declares an empty class annotated @Internal, with no members or behaviour.
 */
package unnamed

@Internal
class UtilityStub
