/*
 * Creates a Sized from a string through the registry singleton's factory.
 */
package unnamed

fun resolveProvider(str: String): Sized {
    return ProviderRegistry.getInstance().getFactory().create(str)
}
