/*
 * Callback contract that delivers a single value of any type, possibly null.
 */
package unnamed

interface ValueCallback<O> {
    fun onValue(value: Any?)
}
