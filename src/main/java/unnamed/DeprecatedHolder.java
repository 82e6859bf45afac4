/*
 * An empty final class marked deprecated, with no fields or methods.
 */
package unnamed;

@Deprecated
public final class DeprecatedHolder {
}
