/*
 * Abstract contract for finding, merging, writing and freezing a message's extensions, keyed by
 * descriptor type T; GeneratedMessageSchema calls it alongside unknown-field handling.
 */
package unnamed;

import java.util.Map;

abstract class ExtensionSchema<T extends ExtensionSet.ExtensionDescriptor<T>> {
    public abstract void collectEntry(Map.Entry entry);

    /**
     * A null result makes GeneratedMessageSchema keep the data as an unknown field instead.
     */
    public abstract GeneratedMessageLite.GeneratedExtension findExtensionByNumber(ExtensionRegistryHolder extensionRegistryLite, MessageDefault messageDefault, int i);

    public abstract ExtensionSet getExtensions(Object obj);

    public abstract ExtensionSet getMutableExtensions(Object obj);

    public abstract boolean hasExtension(MessageDefault messageDefault);

    public abstract void makeImmutable(Object obj);

    public abstract Object parseFromLiteral(Object obj);

    public abstract void mergeLengthPrefixedItem(Object obj);

    public abstract void mergeItemBytes(Object obj);

    public abstract void serializeEntry(Map.Entry entry);

    public ExtensionSchema() {}
}
