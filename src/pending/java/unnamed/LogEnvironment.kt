/*
 * Lists log environments, each exposing a fixed number, from 0 for unknown to 3 for production.
 */
package unnamed

public enum class LogEnvironment(override val number: Int) : NumberProvider {
    LOG_ENVIRONMENT_UNKNOWN(0),

    /** Autopush. */
    LOG_ENVIRONMENT_AUTOPUSH(1),

    /** Staging. */
    LOG_ENVIRONMENT_STAGING(2),

    /** Production. */
    LOG_ENVIRONMENT_PROD(3),
}
