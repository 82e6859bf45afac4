/*
 * A final, empty subclass of ContentBase with no members of its own.
 */
package unnamed;

final class Scope extends ContentBase {
}
