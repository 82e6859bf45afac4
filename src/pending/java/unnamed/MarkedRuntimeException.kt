/*
 * Marked RuntimeException subclass with no message or members.
 */
package unnamed

@Restricted
@OptInMarker
public class MarkedRuntimeException : RuntimeException()
