/*
 * A no-argument function object that always returns null.
 */
package unnamed

import androidx.fragment.app.o

@ClassMarker
class FragmentProviderLambda : () -> o? {
    override fun invoke(): o? = null
}
