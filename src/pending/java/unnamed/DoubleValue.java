/*
 * Message type that holds one double under field number 1, built on GeneratedMessageBase.
 * Everything the base class needs goes through dynamicMethod, which picks a case by the ordinal of
 * the requested MethodToInvoke. Depending on that case it returns a new message, a builder, the
 * field layout, the shared default instance, the parser or an initialization flag. The default
 * instance is made and registered when the class loads; the parser is made on first request and
 * then reused.
 */
package unnamed;

public final class DoubleValue
    extends GeneratedMessageBase<DoubleValue, DoubleValue.DoubleValueBuilder>
    implements
    DoubleValueOrBuilder {

        public static final int VALUE_FIELD_NUMBER = 1;
        private double value_;

        public static final class DoubleValueBuilder extends
                GeneratedMessageBase.MessageBuilderBase<DoubleValue, DoubleValueBuilder>
                implements
                DoubleValueOrBuilder {
            public DoubleValueBuilder(GeneratedMessageBase message) {
                super(message);
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(GeneratedMessageBase.MethodToInvoke method) {
            // Cases are keyed by enum ordinal, so reordering the MethodToInvoke constants would
            // send requests to the wrong case.
            switch (method.ordinal()) {
                case 3: {
                    return new DoubleValue();
                }
                case 4: {
                    // Builders start from the shared default instance, not from a fresh message.
                    return new DoubleValueBuilder(DEFAULT_INSTANCE);
                }
                case 2: {
                    // Lists value_ by its Java field name as the message's only field.
                    Object[] objects = new Object[] {
                            "value_",
                    };
                    String info = "";
                    return new MessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    // Double-checked locking: the unlocked read serves the common case, and the
                    // second read inside the lock stops two threads that both saw null from making
                    // two parsers. Because PARSER is volatile, other threads see the published
                    // parser fully built.
                    MessageHolder<DoubleValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (DoubleValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageBase.ParserImpl<DoubleValue>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 0: {
                    // Always returns the byte 1, whatever the message holds.
                    return (byte) 1;
                }
                case 1: {
                    return null;
                }
            }
            // Any ordinal not handled above ends here.
            throw new UnsupportedOperationException();
        }


        private static final DoubleValue DEFAULT_INSTANCE;
        static {
            DoubleValue defaultInstance = new DoubleValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageBase.registerDefaultInstance(
                    DoubleValue.class, defaultInstance);
        }

        private static volatile MessageHolder<DoubleValue> PARSER;

}
