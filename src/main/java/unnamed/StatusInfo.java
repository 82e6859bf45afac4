/*
 * Immutable pair of an int code and a message, both set once in the constructor.
 */
package unnamed;

public class StatusInfo {
    public final int code;
    public final String message;

    public StatusInfo(int i, String str) {
        this.code = i;
        this.message = str;
    }
}
