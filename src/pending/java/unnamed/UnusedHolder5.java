/*
 * Final holder whose only member is an empty nested ScopedMarker implementation.
 */
package unnamed;

@PlatformSpecific
@NonnullByDefault
final class UnusedHolder5 {

  public static final class UnusedHolderImpl implements ScopedMarker {
  }
}
