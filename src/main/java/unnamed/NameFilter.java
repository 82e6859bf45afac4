/*
 * Supplies a FilenameFilter, the per-name test that java.io.File listing methods call.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class NameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        throw null;
    }
}
