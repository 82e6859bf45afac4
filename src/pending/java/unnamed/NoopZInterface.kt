/*
 * Implements ZInterface without overriding or adding any members.
 */
package unnamed

@ClassMarker
@BuildMetadata
class NoopZInterface : ZInterface
