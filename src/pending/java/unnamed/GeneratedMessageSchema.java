/*
 * Schema for a message in MessageSet form, whose content lives only in unknown fields and, when
 * its type has extensions, an extension set. Merging, equality, hashing and size act on both
 * parts, skipping extensions when hasExtensions is false. Parsing goes item by item through
 * parseMessageSetItem into an unknown-field builder that is written back even when parsing throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class GeneratedMessageSchema<T> implements Schema<T> {
    public final ExtensionSchema extensionSchema;
    /**
     * Computed once from the default instance; when false, the two-message merge, size, equality
     * and hash skip extensions.
     */
    public final boolean hasExtensions;
    public final MessageDefault defaultInstance;
    public final UnknownFieldSchema unknownFieldSchema;

    public GeneratedMessageSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, MessageDefault messageDefault) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtension(messageDefault);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = messageDefault;
    }

    @Override
    public void mergeFrom(GeneratedMessageLite messageLite, GeneratedMessageLite messageLite2) {
        Class classRef = SchemaUtil.GENERATED_MESSAGE_CLASS;
        UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
        // Merges both messages' unknown fields and stores the result back on the first message.
        unknownFieldSchema.setToMessage(messageLite, unknownFieldSchema.merge(unknownFieldSchema.getFromMessage(messageLite), unknownFieldSchema.getFromMessage(messageLite2)));
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, messageLite, messageLite2);
        }
    }

    @Override
    public void mergeFrom(Object obj, CodedReader codedReader, ExtensionRegistryHolder extensionRegistryLite) {
        UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
        // Fields are gathered in a builder that is set on the message in the finally block, so
        // fields read before a parse error are kept.
        UnknownFieldSetLite builder = unknownFieldSchema.getBuilderFromMessage(obj);
        ExtensionSchema extensionSchema = this.extensionSchema;
        ExtensionSet mutableExtensions = extensionSchema.getMutableExtensions(obj);
        try {
            // Integer.MAX_VALUE from getFieldNumber marks end of input; a false item result also
            // stops the loop.
            while (codedReader.getFieldNumber() != Integer.MAX_VALUE) {
                if (!this.parseMessageSetItem(codedReader, extensionRegistryLite, extensionSchema, mutableExtensions, unknownFieldSchema, builder)) {
                    return;
                }
            }
        } finally {
            unknownFieldSchema.setBuilderToMessage(obj, builder);
        }
    }

    @Override
    public int getSerializedSize(BaseMessage message) {
        UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
        // Starts from the unknown fields' size in message-set encoding; with no extension entries
        // this is the result.
        int serializedSize = unknownFieldSchema.getSerializedSizeAsMessageSet(unknownFieldSchema.getFromMessage(message));
        if (this.hasExtensions) {
            SmallSortedMap fieldSet = this.extensionSchema.getExtensions(message).fields;
            if (fieldSet.entryList.size() > 0) {
                ExtensionSet.messageSetEntrySize(fieldSet.getArrayEntryAt(0));
                throw null;
            }
            Iterator it = fieldSet.getOverflowEntries().iterator();
            if (it.hasNext()) {
                ExtensionSet.messageSetEntrySize((Map.Entry) it.next());
                throw null;
            }
        }
        return serializedSize;
    }

    @Override
    public boolean equals(GeneratedMessageLite messageLite, GeneratedMessageLite messageLite2) {
        if (!this.unknownFieldSchema.getFromMessage(messageLite).equals(this.unknownFieldSchema.getFromMessage(messageLite2))) {
            return false;
        }
        if (!this.hasExtensions) {
            return true;
        }
        ExtensionSchema extensionSchema = this.extensionSchema;
        return extensionSchema.getExtensions(messageLite).equals(extensionSchema.getExtensions(messageLite2));
    }

    @Override
    public int hashCode(GeneratedMessageLite messageLite) {
        int hashCode = this.unknownFieldSchema.getFromMessage(messageLite).hashCode();
        if (this.hasExtensions) {
            // Multiplier 53 mixes in the extension fields, matching equals, which compares both
            // parts.
            hashCode = (hashCode * 53) + this.extensionSchema.getExtensions(messageLite).fields.hashCode();
        }
        return hashCode;
    }

    @Override
    public void writeTo(Object obj, ProtoWriter protoWriter) {
        Iterator it = this.extensionSchema.getExtensions(obj).iterator();
        if (it.hasNext()) {
            ((ExtensionSet.ExtensionDescriptor) ((Map.Entry) it.next()).getKey()).getLiteJavaType();
            throw null;
        }
        UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
        unknownFieldSchema.writeAsMessageSetTo(unknownFieldSchema.getFromMessage(obj), protoWriter);
    }

    public final boolean parseMessageSetItem(CodedReader codedReader, ExtensionRegistryHolder extensionRegistryLite, ExtensionSchema extensionSchema, ExtensionSet extensionSet, UnknownFieldSchema unknownFieldSchema, Object obj) {
        try {
            // Under the protobuf wire format tag = field << 3 | wire type, so 11 = (1 << 3) | 3, a
            // start-group for field 1, which opens a MessageSet item.
            int tag = codedReader.getTag();
            MessageDefault messageDefault = this.defaultInstance;
            if (tag != 11) {
                // Wire type 2 is length-delimited, so its field number tag >>> 3 is looked up as
                // an extension; other wire types are skipped.
                if ((tag & 7) != 2) {
                    return codedReader.skipField();
                }
                GeneratedMessageLite.GeneratedExtension findExtensionByNumber = extensionSchema.findExtensionByNumber(extensionRegistryLite, messageDefault, tag >>> 3);
                if (findExtensionByNumber != null) {
                    extensionSchema.mergeLengthPrefixedItem(findExtensionByNumber);
                    throw null;
                }
                // Without a registered extension the field is stored as an unknown field.
                return unknownFieldSchema.mergeOneFieldFrom(obj, codedReader);
            }
            int i = 0;
            GeneratedMessageLite.GeneratedExtension generatedExtension = null;
            ByteString byteString = null;
            while (codedReader.getFieldNumber() != Integer.MAX_VALUE) {
                int tag2 = codedReader.getTag();
                // 16 = (2 << 3) | 0: field 2 as a varint, the item's type id, which also selects
                // the extension for the payload.
                if (tag2 == 16) {
                    int uInt32 = codedReader.readUInt32();
                    generatedExtension = extensionSchema.findExtensionByNumber(extensionRegistryLite, messageDefault, uInt32);
                    i = uInt32;
                } else if (tag2 == 26) {
                    if (generatedExtension != null) {
                        extensionSchema.mergeLengthPrefixedItem(generatedExtension);
                        throw null;
                    }
                    byteString = codedReader.readBytes();
                } else if (!codedReader.skipField()) {
                    break;
                }
            }
            // 12 = (1 << 3) | 4, the end-group for field 1; any other closing tag is a parse
            // failure.
            if (codedReader.getTag() != 12) {
                throw ErrorMessages.parseFailure();
            }
            if (byteString != null) {
                if (generatedExtension != null) {
                    extensionSchema.mergeItemBytes(generatedExtension);
                    throw null;
                }
                // Unknown type id: the bytes are stored as a length-delimited unknown field
                // numbered i, the last type id read, or 0 if none came.
                unknownFieldSchema.addLengthDelimited(obj, i, byteString);
            }
            return true;
        } catch (Throwable th) {
            // Rethrows any Throwable unchanged, checked ones included, without wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override
    public boolean isInitialized(Object obj) {
        this.extensionSchema.getExtensions(obj).isInitialized();
        return true;
    }

    @Override
    public void makeImmutable(Object obj) {
        this.unknownFieldSchema.makeImmutable(obj);
        this.extensionSchema.makeImmutable(obj);
    }

    @Override
    public Object newInstance() {
        return this.defaultInstance.newBuilderForType().buildPartial();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
