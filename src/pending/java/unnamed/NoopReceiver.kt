/*
 * Implements ReceiverBase without adding a body of its own.
 */
package unnamed

class NoopReceiver : ReceiverBase
