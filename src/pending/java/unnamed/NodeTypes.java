package unnamed;

public final class NodeTypes {

    public static class BaseNode {
    }

    /**
     * Adds only the Marked annotation to BaseNode.
     */
    @Marked
    public static class DerivedNode extends BaseNode {
    }
}
