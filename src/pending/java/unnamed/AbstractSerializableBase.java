/*
 * Serializable abstract base for Sized implementations, providing only a no-argument constructor.
 */
package unnamed;

import java.io.Serializable;

abstract class AbstractSerializableBase implements Sized, Serializable {
    public AbstractSerializableBase() {
    }
}
