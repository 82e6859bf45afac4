/*
 * Immutable holder for a single Payload value.
 */
package unnamed

class WrappedValue(val value: Payload)
