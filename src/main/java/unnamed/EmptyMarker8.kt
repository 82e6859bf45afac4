/*
 * A public class with no members, fields or behavior beyond a plain instance.
 */
package unnamed

class EmptyMarker8
