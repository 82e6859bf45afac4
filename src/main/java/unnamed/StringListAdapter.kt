/*
 * Writes any list back as a JSON array of strings, and null as JSON null, so a field that was read
 * from a comma string is written out as an array. read chooses its branch from the next token, and
 * readName walks a single object looking for its name.
 */
package unnamed

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an addon list field that may come as an array or as one comma-separated string. Array
 * entries that are objects give their "name"; other entries are skipped.
 */
class StringListAdapter : TypeAdapter<List<String>>() {
    override fun write(out: JsonWriter, value: List<String>?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginArray()
        value.forEach { out.value(it) }
        out.endArray()
    }

    /**
     * Any other top-level token, such as a number, boolean or object, is skipped and yields null.
     */
    override fun read(reader: JsonReader): List<String>? = when (reader.peek()) {
        JsonToken.NULL -> reader.nextNull().let { null }
        // "a, b,,c" splits into a, b, an empty string and c. Trimming and then dropping empties
        // leaves [a, b, c].
        JsonToken.STRING -> reader.nextString().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        JsonToken.BEGIN_ARRAY -> {
            val items = mutableListOf<String>()
            reader.beginArray()
            while (reader.hasNext()) {
                when (reader.peek()) {
                    // nextString also accepts a number token, so 42 is kept as "42".
                    JsonToken.STRING, JsonToken.NUMBER -> items.add(reader.nextString())
                    // An object without a string "name" adds nothing to the list.
                    JsonToken.BEGIN_OBJECT -> readName(reader)?.let { items.add(it) }
                    else -> reader.skipValue()
                }
            }
            reader.endArray()
            items
        }
        else -> reader.skipValue().let { null }
    }

    private fun readName(reader: JsonReader): String? {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every other key is skipped, and so is a name that is not a string, such as null or a
            // number. A later string name overwrites an earlier one.
            if (reader.nextName() == "name" && reader.peek() == JsonToken.STRING) name = reader.nextString()
            else reader.skipValue()
        }
        reader.endObject()
        return name
    }
}
