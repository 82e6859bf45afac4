/*
 * Shared lambda with an OutgoingRequest receiver that does nothing.
 */
package unnamed

val EmptyReceiverAction: OutgoingRequest.() -> Unit = {}
