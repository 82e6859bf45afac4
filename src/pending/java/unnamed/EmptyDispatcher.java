/*
 * Adds no members to BaseDispatcher; it is only a final, concrete subtype.
 */
package unnamed;

public final class EmptyDispatcher extends BaseDispatcher {
}
