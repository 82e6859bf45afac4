/*
 * AutoValue holder for a list; of() wraps the given ArrayList in the AutoValueItemList
 * implementation.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

@AutoValue
@AutoValueSerializable
public abstract class ItemList {

    public abstract List getItems();

    public static ItemList of(ArrayList items) {
        return new AutoValueItemList(items);
    }
}
