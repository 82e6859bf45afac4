/*
 * Sorts InetAddress elements so IPv4 addresses come before all others. Because of the casts, any
 * element that is not an InetAddress throws ClassCastException.
 */
package unnamed

import java.net.Inet4Address
import java.net.InetAddress

class Ipv4FirstComparator<T> : Comparator<T> {

    override fun compare(o: T, o2: T): Int {
        return compareValues(
            if ((o as InetAddress) !is Inet4Address) 1 else 0,
            if ((o2 as InetAddress) !is Inet4Address) 1 else 0
        )
    }

}
