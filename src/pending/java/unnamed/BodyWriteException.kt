/*
 * An illegal-state error whose message names the runtime class of the content whose body failed to
 * write.
 */
package unnamed

public class BodyWriteException(content: OutgoingContent) : IllegalStateException(
    "Failed to write body: ${content::class}"
)
