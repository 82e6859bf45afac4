/*
 * Declares handle, which receives a ServiceClient and a suspending block with ServiceClient as
 * receiver.
 */
package unnamed

@InternalConfigDsl2
public interface SuspendHook<HookHandler> {
    public fun handle(client: ServiceClient, lambda: suspend ServiceClient.() -> Unit)
}
