/*
 * Prebuilt key sets for JsonKeyReader, one holding "ef" and one holding "ty" and "v".
 */
package unnamed;

class JsonFieldKeys {
  public static final JsonKeyReader.Options efKey = JsonKeyReader.Options.of("ef");

  public static final JsonKeyReader.Options tyKey = JsonKeyReader.Options.of("ty", "v");
}
