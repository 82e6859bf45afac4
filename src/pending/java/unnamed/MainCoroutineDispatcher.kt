/*
 * Base for main-thread dispatchers, each exposing an immediate variant, with a toString that gives
 * the shared main instances their public names.
 */
package unnamed

abstract class MainCoroutineDispatcher : Dispatcher() {
    abstract val immediate: MainCoroutineDispatcher

    override fun toString(): String {
        val defaultDispatcher = DispatcherHolder.defaultDispatcher
        val main = IoDispatchers.main

        // Well-known main dispatchers get their public names
        val name = when {
            this === main -> "Dispatchers.Main"
            // main.immediate may throw UnsupportedOperationException; mapping that to null makes
            // the comparison fail instead of crashing toString.
            this === (try {
                main.immediate
            } catch (e: UnsupportedOperationException) {
                null
            }) -> "Dispatchers.Main.immediate"
            else -> null
        }
        // Any other dispatcher prints as its class simple name, '@', and its identity hash in hex.
        return name ?: "${javaClass.simpleName}@${identityHexString(this)}"
    }

}
