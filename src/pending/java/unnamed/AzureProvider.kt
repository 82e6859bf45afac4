/*
 * Singleton auth provider keyed "azure" that prints as "Azure".
 */
package unnamed

data object AzureProvider : AuthProvider() {
    override val providerKey = "azure"

    override fun toString() = "Azure"
}
