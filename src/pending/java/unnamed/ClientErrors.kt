/*
 * Holds one shared close frame that reports an internal client failure.
 */
package unnamed

object ClientErrors {
    val CLIENT_FAILURE = CloseFrame(CloseFrame.CloseCode.INTERNAL_ERROR, "Client failure")
}
