/*
 * A PendingTask whose unlink logs, detaches the owning ServiceClient's death recipient from the
 * service binder, then drops the service reference and clears the bound flag. The client's service
 * must still be set when unlink runs, since its binder is read first.
 */
package unnamed;

final class DeathRecipientUnlinker extends PendingTask {
    public final ServiceConnectionImpl holder;

    public DeathRecipientUnlinker(ServiceConnectionImpl serviceConnectionImpl) {
        this.holder = serviceConnectionImpl;
    }

    @Override
    public final void unlink() {
        ServiceClient client = this.holder.owner;
        client.logger.info("unlinkToDeath");
        client.service.asBinder().unlinkToDeath(client.deathRecipient, 0);
        client.service = null;
        client.bound = false;
    }
}
