/*
 * Abstract base over BinderStub and BinderContract whose constructor passes null to its
 * superclass.
 */
package unnamed;

public abstract class AbstractBase extends BinderStub implements BinderContract {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractBase() {
        super(null);
    }

}
