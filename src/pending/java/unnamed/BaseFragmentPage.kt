/*
 * Abstract FragmentException subtype passing fragment and message straight to its superclass.
 */
package unnamed

abstract class BaseFragmentPage(fragment: androidx.fragment.app.o, message: String) : FragmentException(fragment, message)
