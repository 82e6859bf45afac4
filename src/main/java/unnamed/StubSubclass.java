/*
 * Final subclass of ZeroPoint that adds no members of its own.
 */
package unnamed;

public final class StubSubclass extends ZeroPoint {
}
