/*
 * Holder whose static initializer compiles a comma pattern when the class loads.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CommaPatternHolder extends BaseHolder {
    static {
        Pattern.compile(",");
    }
}
