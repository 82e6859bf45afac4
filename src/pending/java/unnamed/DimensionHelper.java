/*
 * Layout node for one dimension; the container's type decides whether it is horizontal or
 * vertical. Resolving it stores the value and notifies each dependency once.
 */
package unnamed;

import java.util.ArrayList;

public class DimensionHelper extends LayoutNode {
    public int position;

    public DimensionHelper(LayoutContainer layout) {
        super(layout);
        if (layout instanceof HorizontalRun) {
            this.type = LayoutNode.Kind.HORIZONTAL_DIMENSION;
        } else {
            this.type = LayoutNode.Kind.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void resolve(int value) {
        // Later resolve calls are ignored, so the value is set once and the dependencies are
        // notified only once.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Acceptor dependencyNode : (ArrayList<Acceptor>) this.dependencies) {
            dependencyNode.accept(dependencyNode);
        }
    }
}
