/*
 * Holds two empty nested classes; DerivedNode extends BaseNode and carries RequiresApi.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public final class NodeTypes {

    public static class BaseNode {
    }

    @RequiresApi
    public static class DerivedNode extends BaseNode {
    }
}
