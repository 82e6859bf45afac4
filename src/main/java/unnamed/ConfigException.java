/*
 * A checked exception that takes an optional message and carries no state of its own.
 */
package unnamed;

public final class ConfigException extends Exception {
    public ConfigException() {
    }

    public ConfigException(String str) {
        super(str);
    }
}
