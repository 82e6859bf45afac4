/*
 * Declares an empty public class with no members, state or behavior.
 */
package unnamed

class EmptyStub3
