/*
 * Function reference that adapts a callable, with constructors for an unbound and a bound
 * receiver; the first passes CallableReferenceBase.NO_RECEIVER.
 */
package unnamed;

public class AdaptedFunctionReference extends FunctionReferenceBase {
    public AdaptedFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReferenceBase.NO_RECEIVER, cls, str, str2, i2);
    }

    public AdaptedFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
