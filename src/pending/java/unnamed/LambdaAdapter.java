/*
 * Adapts a no-argument ResultProvider to a one-argument function that ignores its argument; kind
 * decides whether the provider's result or Unit is returned.
 */
package unnamed;

public final class LambdaAdapter
implements SingleArgFunction {
    public final int kind;
    public final ResultProvider action;

    public LambdaAdapter(int kind, ResultProvider resultProvider) {
        this.kind = kind;
        this.action = resultProvider;
    }

    @Override
    public final Object invoke(Object object) {
        // Any kind other than 0 passes the provider's result through unchanged.
        switch (this.kind) {
            default: {
                return this.action.invoke();
            }
            case 0: 
        }
        // Kind 0 ignores the action's result and returns Unit.
        this.action.invoke();
        return UnitValue.INSTANCE;
    }
}
