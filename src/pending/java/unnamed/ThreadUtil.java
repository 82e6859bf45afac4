/*
 * Groups one nested uncaught-exception handler. The handler logs the thread and throwable at
 * Level.SEVERE through a shared static logger. If logging throws, it prints both messages to
 * standard error instead, and every path ends with System.exit(1).
 */
package unnamed;

import java.util.Locale;
import java.util.logging.Level;

/** Holder for the uncaught exception handler. */
@ModuleMarker
@FieldDefaultsMarker
@NonNullMarker
public final class ThreadUtil {

  /**
   * An {@link Thread.UncaughtExceptionHandler} that logs the exception as severe and then exits.
   */
  @ExceptionHandlerAnnotation
  public static final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {

    /**
     * Static and built with the handler's class, so every handler instance shares one logger.
     */
    public static final Dispatcher2 logger =
            new Dispatcher2(UncaughtExceptionLogger.class);

    @Override
    public final void uncaughtException(
            final Thread thread, final Throwable uncaughtException) {
      try {
        // Locale.ROOT keeps the message format independent of the default locale; the thread is
        // rendered through %s.
        logger
                .get().log(Level.SEVERE,
                        String.format(
                                Locale.ROOT, "Caught an exception in %s.  Shutting down.", thread),
                        uncaughtException);
      } catch (Throwable errorInLogging) {
        // If printing also throws, the inner catch exits; otherwise the exit after it runs, so the
        // process ends with status 1 either way.
        try {
          System.err.println(uncaughtException.getMessage());
          System.err.println(errorInLogging.getMessage());
        } catch (Throwable errorInPrinting) {
          System.exit(1);
        }
        System.exit(1);
      }
      System.exit(1);
    }
  }
}
