/*
 * Immutable result pairing a status with a wait time, built only through the four static factories
 * and backed by the AutoValue_BackendResponse subclass. Only ok carries a caller-given wait; every
 * error factory stores -1.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendResponse {
  public static BackendResponse ok(long nextRequestWaitMillis) {
    return new AutoValue_BackendResponse(Status.OK, nextRequestWaitMillis);
  }

  public static BackendResponse transientError() {
    return new AutoValue_BackendResponse(Status.TRANSIENT_ERROR, -1L);
  }

  public static BackendResponse fatalError() {
    return new AutoValue_BackendResponse(Status.FATAL_ERROR, -1L);
  }

  public static BackendResponse invalidPayload() {
    return new AutoValue_BackendResponse(Status.INVALID_PAYLOAD, -1L);
  }

  /**
   * Returns -1 for every non-OK status, so check getStatus before using it as a delay.
   */
  public abstract long getNextRequestWaitMillis();

  public abstract Status getStatus();

  public enum Status {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
    INVALID_PAYLOAD
  }
}
