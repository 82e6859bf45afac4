/*
 * Enumerates the two backoff modes, EXPONENTIAL and LINEAR.
 */
package unnamed

enum class BackoffMode {

	EXPONENTIAL,
	LINEAR,
}
