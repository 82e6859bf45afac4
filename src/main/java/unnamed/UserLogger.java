/*
 * Contract with a name getter, a start call and a record call that takes a long and a text.
 */
package unnamed;

interface UserLogger {
    String getName();

    void start();

    void record(long value, String text);
}
