/*
 * Empty package-private final class that carries only the InternalApi and ScopedDefaults
 * annotations.
 */
package unnamed;

@InternalApi
@ScopedDefaults
final class CompatHolder {
}
