/*
 * Callback pair: one method handles a result, the other decides from an exception whether to
 * retry.
 */
package unnamed;

interface ResultHandler {
    boolean handleResult(ResultData resultData);

    boolean shouldRetry(Exception exc);
}
