package unnamed;

/**
 * Adds nothing to DefaultImpl, and its Builder only extends HolderBase.Builder.
 */
@Marked
class BaseHolder2 extends DefaultImpl {

    @Marked
    public static final class Builder extends HolderBase.Builder {
    }
}
