/*
 * Single-method interface whose send takes two datatransport runtime objects and a
 * ScheduleCallback.
 */
package unnamed;

public interface EventCallback {
    void send(com.google.android.datatransport.runtime.j event, com.google.android.datatransport.runtime.e context, ScheduleCallback callback);
}
