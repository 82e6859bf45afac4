/*
 * SqlOpenHelper factory whose create method throws NullPointerException for any configuration.
 */
package unnamed

class ProviderFactory : SqlOpenHelper.Factory {
    // Never creates a helper.
    override fun create(configuration: SqlOpenHelper.Configuration): SqlOpenHelper {
        throw NullPointerException()
    }
}
