/*
 * Shared JsonReader2.Options constants, each built once from a fixed list of short JSON key names.
 */
package unnamed;

public class ReaderOptions
{
	public static final JsonReader2.Options SEOR_OPTIONS = JsonReader2.Options.of("s", "e", "o", "r");
	public static final JsonReader2.Options SA_OPTIONS = JsonReader2.Options.of("s", "a");
	public static final JsonReader2.Options FC_OPTIONS = JsonReader2.Options.of("fc", "sc", "sw", "t", "o");
}
