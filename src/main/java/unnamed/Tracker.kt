/*
 * Annotated Tracker interface whose only member is an empty nested Callback2 interface.
 */
package unnamed

@ApiMarker
interface Tracker {

    interface Callback2
}
