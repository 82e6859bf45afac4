/*
 * Concrete FragmentException subtype forwarding fragment and message to its superclass unchanged.
 */
package unnamed

class DefaultFragmentPage(fragment: androidx.fragment.app.o, message: String) : FragmentException(fragment, message)
