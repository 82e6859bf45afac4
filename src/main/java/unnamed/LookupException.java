/*
 * A checked exception that declares no members, so it is built only with the implicit no-argument
 * constructor.
 */
package unnamed;

public final class LookupException extends Exception {

}
