/*
 * Groups six empty final nested classes named after event kinds. None of them has fields or
 * methods, so each one is a bare, distinct type.
 */
package unnamed;

public final class EventTypes {
    public static final class CancelEvent {
    }

    public static final class CompleteEvent {
    }

    public static final class ErrorEvent {
    }

    public static final class ResultEvent {
    }

    public static final class StartEvent {
    }

    public static final class StopEvent {
    }
}
