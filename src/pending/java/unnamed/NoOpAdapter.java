/*
 * Class implementing DiskCacheFactory.ContextSource without declaring any members of its own.
 */
package unnamed;

class NoOpAdapter implements DiskCacheFactory.ContextSource
{
}
