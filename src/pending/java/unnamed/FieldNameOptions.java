/*
 * Holds one shared JsonReader.Options built from five field names.
 */
package unnamed;

class FieldNameOptions {
  public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
