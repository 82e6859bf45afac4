/*
 * Holds a yk and an xk, both fixed by the constructor.
 */
package unnamed;

public class ResourcePair {
    public final yk left;

    public final xk right;

    public ResourcePair(yk left, xk right) {
        this.left = left;
        this.right = right;
    }
}
