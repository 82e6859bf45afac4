/*
 * Callback that ignores a null argument and throws NullPointerException for any non-null one.
 */
package unnamed;

class NullCheckCallback extends ServiceCallbacks.ServiceCallbackBase {
    @Override
    public final void handle(ServiceCallbackArg serviceCallbackArg) {
        if (serviceCallbackArg != null) {
            throw null;
        }
    }
}
