/*
 * Room DAO contract that stores Dependency entries and answers lookups over them by a string key.
 */
package unnamed

import androidx.room.Dao
import androidx.work.impl.model.Dependency
import java.util.ArrayList

@Dao
interface KeyValueStore {
  fun persist(entry: Dependency)
  fun hasEntry(key: String): Boolean
 
  fun loadEntries(key: String): ArrayList<String>
 
  fun hasLinkedEntries(key: String): Boolean
}
