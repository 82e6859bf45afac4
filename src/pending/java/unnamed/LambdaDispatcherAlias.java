/*
 * Declares an empty final subclass of BaseEntity, adding no members.
 */
package unnamed;

public final class LambdaDispatcherAlias extends BaseEntity {}
