/*
 * Package-private subclass of SubscriptionHost.Subscriber adding no members.
 */
package unnamed;

class SimpleSubscriber extends SubscriptionHost.Subscriber {
}
