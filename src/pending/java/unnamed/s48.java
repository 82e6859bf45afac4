/*
 * Holder class whose nested a subclass of to0 only overrides toString with fixed text.
 */
package unnamed;

@nj2
@a04
@ux4
public final class s48 {
  public static final class a extends to0 {
    @Override
    public final String toString() {
      return "Resources.asByteSource(null)";
    }
  }
}
