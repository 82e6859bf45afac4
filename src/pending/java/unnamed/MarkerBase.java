package unnamed;

/**
 * Abstract class with no members. It serves only as a type or superclass.
 */
@j58
public abstract class MarkerBase {
}
