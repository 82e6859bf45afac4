/*
 * Contract that returns a lookup result for a given name.
 */
package unnamed;

public interface ResourceLookup {
   LookupResult getByName(String name);
}
