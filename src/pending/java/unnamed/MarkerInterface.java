/*
 * Package-private memberless interface carrying only the PlatformOnly annotation.
 */
package unnamed;

@PlatformOnly
interface MarkerInterface {
}
