/*
 * A message type with one string field, fileName_, whose field number is 1. The static initializer
 * builds a shared default instance and registers it with LiteMessage. dynamicMethod answers
 * runtime requests by Invocation ordinal, returning field metadata, new instances, builders, the
 * default instance, or a parser created lazily.
 */
package unnamed;

public final class FileNameMessage extends LiteMessage<FileNameMessage, FileNameMessage.Builder>
        implements FileNameMessageOrBuilder {
    public static final int FILE_NAME_FIELD_NUMBER = 1;
    private static final FileNameMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<FileNameMessage> PARSER;
    /**
     * Starts as the empty string rather than null, so an unset field reads as empty.
     */
    private String fileName_ = "";

    public static final class Builder extends LiteMessage.MessageBuilder<FileNameMessage, Builder>
            implements FileNameMessageOrBuilder {
        public Builder(LiteMessage message) {
            super(message);
        }
    }

    static {
        FileNameMessage defaultInstance = new FileNameMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(FileNameMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(LiteMessage.Invocation invocation) {
        // Cases follow Invocation's ordinal: 0 yields byte 1, 1 yields null, and any ordinal
        // outside 0 to 6 throws UnsupportedOperationException.
        switch (invocation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"fileName_"});
            case 3:
                return new FileNameMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // rechecked under the class monitor, so concurrent first calls create only one
                // parser.
                MessageParser<FileNameMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FileNameMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.InstanceParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
