package unnamed;

@PlatformSpecific
@NonnullByDefault
final class UnusedHolder {

  public static final class UnusedHolderImpl implements ScopedMarker {
  }
}
