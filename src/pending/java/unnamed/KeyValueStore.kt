package unnamed

import androidx.room.Dao
import java.util.ArrayList

/**
 * Room generates the implementation. loadEntries returns a mutable ArrayList.
 */
@Dao
interface KeyValueStore {
  fun persist(entry: KeyValueEntry)
  fun hasEntry(key: String): Boolean
 
  fun loadEntries(key: String): ArrayList<String>
 
  fun hasLinkedEntries(key: String): Boolean
}
