/*
 * Contract for a Resource2 store keyed by DiskCache that can be trimmed by level, cleared and
 * observed through a ControllerListener. The nested Calculator interface is empty.
 */
package unnamed;

public interface Controller {
    void trim(int level);

    void clear();

    void setListener(ControllerListener listener);

    Resource2 remove(DiskCache key);

    Resource2 put(DiskCache key, Resource2 resource);

    interface Calculator {
    }
}
