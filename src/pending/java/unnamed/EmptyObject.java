/*
 * Final BaseObject subclass that adds no fields, methods or overrides.
 */
package unnamed;

public final class EmptyObject extends BaseObject {
}
