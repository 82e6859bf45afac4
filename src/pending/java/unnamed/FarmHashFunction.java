/*
 * Immutable hash-function type whose toString returns a fixed farmHashFingerprint64 label.
 */
package unnamed;

@ImmutableAnnotation
final class FarmHashFunction extends AbstractMessageBuilder {
  @Override
  public final String toString() {
    return "Hashing.farmHashFingerprint64()";
  }
}
