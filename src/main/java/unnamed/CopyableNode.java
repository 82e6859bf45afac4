/*
 * Abstract base for MarkerTypes nodes whose clone simply returns the subclass's copy result.
 */
package unnamed;

public abstract class CopyableNode
    implements MarkerTypes
{

    public CopyableNode()
    {
    }

    public abstract CopyableNode copy();

    @Override
    public Object clone()
    {
        return copy();
    }
}
