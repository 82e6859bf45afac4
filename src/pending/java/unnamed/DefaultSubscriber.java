package unnamed;

/**
 * Final subclass that adds no members to SubscriberBase.
 */
public final class DefaultSubscriber extends SubscriberBase {
}
