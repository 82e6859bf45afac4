package unnamed;

/**
 * Has no members; only its annotation is carried.
 */
@AbstractWorkMarker
public final class Holder3 {

}
