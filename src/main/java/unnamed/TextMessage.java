/*
 * An ActionItem carrying public text and label sequences, whose protected constructor passes zero
 * to ActionItem.
 */
package unnamed;

public class TextMessage extends ActionItem {

    public CharSequence text;

    public CharSequence label;

    public static class Builder extends BaseBuilder<Builder> {
    }

    public static abstract class BaseBuilder<B extends BaseBuilder> {
    }

    protected TextMessage() {
        super(0L);
    }
}
