/*
 * Passes a fragment and a message unchanged to BaseFragmentPage, adding no behavior of its own.
 */
package unnamed

import androidx.fragment.app.o

class FragmentInitializer(fragment: o, message: String) :
    BaseFragmentPage(fragment, message)
