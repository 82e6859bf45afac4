/*
 * Declares an empty final class, marked deprecated, with no members.
 */
package unnamed;

@Deprecated
public final class DeprecatedStub {
}
