/*
 * Appends a header with the value's toString form only when the value is non-null; a null value
 * leaves the headers untouched.
 */
package unnamed

public fun HeadersProvider.setHeaderIfNotNull(key: String, value: Any?) {
    value?.let { headers.append(key, it.toString()) }
}
