/*
 * Sealed load state: success with data, or an error or loading state, each of which may carry
 * cached data.
 */
package unnamed

sealed class Resource<T> {
    data class Success<T>(val data: T) : Resource<T>()
    data class Error<T>(val exception: Exception, val cachedData: T? = null) : Resource<T>()
    data class Loading<T>(val cachedData: T? = null) : Resource<T>()
}
