/*
 * TabsPagerAdapter subclass that passes its activity and page title straight to the superclass.
 */
package unnamed

class FragmentAdapterImpl : TabsPagerAdapter {
    constructor(activity: androidx.fragment.app.o, pageTitle: String) : super(activity, pageTitle)
}
