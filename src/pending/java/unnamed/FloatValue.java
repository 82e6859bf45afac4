/*
 * Lite protobuf message holding one float in field 1, with a shared default instance registered
 * when the class loads. dynamicMethod answers the base class's requests by ordinal, returning
 * initialization status, schema info, new messages, builders, the default instance or a lazily
 * created shared parser.
 */
package unnamed;

public final class FloatValue extends LiteMessage<FloatValue, FloatValue.Builder> implements FloatValueAccessor {
    private static final FloatValue DEFAULT_INSTANCE;
    private static volatile MessageHolder<FloatValue> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private float value_;

    public static final class Builder extends LiteMessage.Builder<FloatValue, Builder> implements FloatValueAccessor {
        public Builder(LiteMessage message) {
            super(message);
        }
    }

    static {
        FloatValue floatValue = new FloatValue();
        DEFAULT_INSTANCE = floatValue;
        LiteMessage.registerDefaultInstance(FloatValue.class, floatValue);
    }

    @Override
    public final Object dynamicMethod(LiteMessage.MethodToInvoke i) {
        // Dispatch depends on the declaration order of MethodToInvoke; reordering that enum would
        // change which case answers.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array names value_ as the message's only field.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case 3:
                return new FloatValue();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // rechecked under the class lock, so only one parser is created and published.
                MessageHolder<FloatValue> messageHolder = PARSER;
                MessageHolder<FloatValue> messageHolder2 = messageHolder;
                if (messageHolder == null) {
                    synchronized (FloatValue.class) {
                        MessageHolder<FloatValue> messageHolder3 = PARSER;
                        messageHolder2 = messageHolder3;
                        if (messageHolder3 == null) {
                            LiteMessage.DefaultParser<FloatValue> parser = new LiteMessage.DefaultParser<>();
                            PARSER = parser;
                            messageHolder2 = parser;
                        }
                    }
                }
                return messageHolder2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
