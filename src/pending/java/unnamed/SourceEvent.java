package unnamed;

/**
 * Value whose string form lists a source and an event.
 */
@InternalMarker
public class SourceEvent {
  @Override
  public final String toString() {
    // Reads no fields, so every instance gives the same string.
    ToStringBuilder.Helper b = ToStringBuilder.toStringHelper(this);
    b.add(null, "source");
    b.add(null, "event");
    return b.toString();
  }
}
