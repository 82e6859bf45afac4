/*
 * One-time work request made from an id, a work spec and tags, with a fluent builder that produces
 * it.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.UUID

public class OneTimeWorkRequest(
  id: UUID,
  workSpec: WorkSpecData,
  tags: LinkedHashSet<String>
) : BaseWorkRequest(id, workSpec, tags) {

  /**
   * Fluent Builder used to construct [OneTimeWorkRequest]s.
   */
  public class OneTimeWorkRequestBuilder(

    workerClass: Class<*>

  ) : BaseWorkRequest.Builder<OneTimeWorkRequestBuilder, OneTimeWorkRequest>(workerClass) {

    override fun build(): OneTimeWorkRequest {
      // Backoff criteria together with a device-idle constraint are rejected with
      // IllegalArgumentException before any request is built.
      if (mBackoffCriteriaSet && mWorkSpec.constraints.requiresDeviceIdle) {
        throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
      }
      return OneTimeWorkRequest(mId, mWorkSpec, mTags)
    }

    /**
     * Returns the concrete builder so that inherited setters chain with the subclass type.
     */
    override fun getThis(): OneTimeWorkRequestBuilder = this
  }

  public class Data
}
