/*
 * Passes fragmentManager and tag unchanged to TabsPagerAdapter and adds nothing.
 */
package unnamed

import androidx.fragment.app.o

class FragmentViewModelFactory(
    fragmentManager: o,
    tag: String,
) : TabsPagerAdapter(fragmentManager, tag)
