/*
 * Declares a class whose static initializer constructs a HashMap once, when the class is first
 * initialized.
 */
package unnamed;

import java.util.HashMap;

public class SharedMapHolder {
    static {
        new HashMap<>();
    }
}
