/*
 * Abstract base joining BinderStub and ResultService; its constructor passes null upward.
 */
package unnamed;

public abstract class AbstractBinding extends BinderStub implements ResultService {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractBinding() {
        super(null);
    }
}
