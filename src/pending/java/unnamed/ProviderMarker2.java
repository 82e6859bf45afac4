/*
 * Final marker class with no members beyond implementing TypeMarker.
 */
package unnamed;

public final class ProviderMarker2 implements TypeMarker {}
