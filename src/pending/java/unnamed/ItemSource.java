/*
 * Adds no members; it only fixes the type argument of its parent interface to Wrapper.
 */
package unnamed;

public interface ItemSource extends androidx.leanback.widget.n<Wrapper> {
}
