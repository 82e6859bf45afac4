/*
 * A MarkerTypes implementation whose toString always throws a NullPointerException through throw
 * null.
 */
package unnamed;

public class StubObject implements MarkerTypes {
    @Override
    public final String toString() {
        throw null;
    }
}
