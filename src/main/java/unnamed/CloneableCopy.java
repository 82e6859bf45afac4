/*
 * Both copy and clone build a brand-new CloneableCopy; neither reads or carries over any field of
 * the receiver.
 */
package unnamed;

public class CloneableCopy extends CopyableNode {
    @Override
    public final CopyableNode copy() {
        CloneableCopy child = new CloneableCopy();
        return child;
    }

    @Override
    public final Object clone() {
        CloneableCopy clone = new CloneableCopy();
        return clone;
    }
}
