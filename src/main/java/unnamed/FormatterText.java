/*
 * toString opens a Formatter and then always ends by throwing the NullPointerException raised by
 * throw null, after closing the formatter; a failure in close is attached to that exception as a
 * suppressed one.
 */
package unnamed;

import java.util.Formatter;

class FormatterText {

    @Override
    public String toString() {
        Formatter formatter = new Formatter();

        try {
            throw null;
        } catch (Throwable error1) {
            try {
                throw error1;
            } finally {
                try {
                    formatter.close();
                } catch (Throwable error2) {
                    error1.addSuppressed(error2);
                }

            }
        }
    }

}
