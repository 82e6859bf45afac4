/*
 * Message type whose single field, number 1, maps String keys to FieldValue messages. The static
 * initializer builds the shared default instance and registers it with LiteMessage. dynamicMethod
 * answers each base-class request by the ordinal of the Method constant: schema info, a new
 * instance, a builder seeded with the default instance, the default instance itself, or a parser
 * created on first use.
 */
package unnamed;

public final class FieldMapMessage extends LiteMessage<FieldMapMessage, FieldMapMessage.FieldMapBuilder>
	implements SharedKeyHolder {
	private static final FieldMapMessage DEFAULT_INSTANCE;
	public static final int FIELDS_FIELD_NUMBER = 1;
	/**
	 * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser
	 * to other threads.
	 */
	private static volatile MessageHolder<FieldMapMessage> PARSER;
	/**
	 * Starts as the shared empty map, so a new message has no entries.
	 */
	private ImmutableLinkedMap<String, FieldValue> fields_ = ImmutableLinkedMap.EMPTY;

	/**
	 * Builder for {@link FieldMapMessage}.
	 */
	public static final class FieldMapBuilder
		extends LiteMessage.Builder<FieldMapMessage, FieldMapBuilder>
		implements SharedKeyHolder {


		/** Creates a new builder. */
		public FieldMapBuilder(LiteMessage message) {
			super(message);
		}


	}

	/**
	 * Contains metadata about fields in FieldMapMessage
	 */
	public static final class FieldMapMetadata {
		public static final PairedMapEntry<String, FieldValue> entryMetadata =
			new PairedMapEntry<>(
				WireFormatTypes.FieldType.STRING,
				WireFormatTypes.FieldType.MESSAGE,
				FieldValue.getDefaultInstance());
	}

	static {
		FieldMapMessage defaultInstance = new FieldMapMessage();
		DEFAULT_INSTANCE = defaultInstance;
		LiteMessage.registerDefaultInstance(FieldMapMessage.class, defaultInstance);
	}


	@Override
	public final Object dynamicMethod(LiteMessage.Method method) {
		// Dispatch goes by ordinal, so reordering the Method constants changes which value each
		// request receives.
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// The object array pairs the field name fields_ with the metadata for its String
				// key and message value types.
				return new MessageSchemaInfo(
					DEFAULT_INSTANCE,
					"",
					new Object[] {"fields_", FieldMapMetadata.entryMetadata});
			case 3:
				return new FieldMapMessage();
			case 4:
				return new FieldMapBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				MessageHolder<FieldMapMessage> parser = PARSER;
				if (parser == null) {
					synchronized (FieldMapMessage.class) {
						parser = PARSER;
						// The second check inside the lock keeps two threads that both saw null
						// from creating separate parsers.
						if (parser == null) {
							parser = new LiteMessage.DefaultParser<>();
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				// Any ordinal above 6 is rejected.
				throw new UnsupportedOperationException();
		}
	}
}
