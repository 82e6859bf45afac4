/*
 * Package-private class implementing DiskCacheFactory.ContextSource with no members of its own.
 */
package unnamed;

class ListenerStub implements DiskCacheFactory.ContextSource {}
