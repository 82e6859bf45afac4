/*
 * Extension schema for messages that are GeneratedMessage.ExtendableMessage instances, keyed by
 * ExtensionDescriptor. hasExtension decides from the message's type alone. findExtensionByNumber
 * looks up an extension in the registry holder's entries by a key that pairs the field number with
 * the message. The three set accessors all work on the message's own extensions field.
 * getMutableExtensions copies the set if it is immutable, while makeImmutable freezes it in place.
 */
package unnamed;

import java.util.Map;

final class ExtensionSchemaImpl extends ExtensionSchema<GeneratedMessage.ExtensionDescriptor> {
    @Override
    public final void serializeEntry(final Map.Entry entry) {
        ((GeneratedMessage.ExtensionDescriptor) entry.getKey()).getClass();
        throw null;
    }

    @Override
    public final boolean hasExtension(final MessageDefault message) {
        // No field is inspected; being an ExtendableMessage is enough to report that extensions
        // are supported.
        return message instanceof GeneratedMessage.ExtendableMessage;
    }

    @Override
    public final GeneratedMessageLite.GeneratedExtension findExtensionByNumber(final ExtensionRegistryHolder extensionRegistryHolder, final MessageDefault message, final int i) {
        // The key is built from both the field number and the message, so the same number can map
        // to different extensions for different messages.
        return (GeneratedMessageLite.GeneratedExtension) extensionRegistryHolder.entries.get(new ExtensionRegistryHolder.IdentityKey(i, message));
    }

    /**
     * Only casts the entry's key, so an entry whose key is not an ExtensionDescriptor fails here
     * with ClassCastException.
     */
    @Override
    public final void collectEntry(final Map.Entry entry) {
        ((GeneratedMessage.ExtensionDescriptor) entry.getKey()).getClass();
    }

    @Override
    public final void mergeLengthPrefixedItem(Object object) {
        GeneratedMessage.GeneratedExtension castObject = (GeneratedMessage.GeneratedExtension) object;
        throw null;
    }

    @Override
    public final void mergeItemBytes(Object object) {
        GeneratedMessage.GeneratedExtension castObject = (GeneratedMessage.GeneratedExtension) object;
        throw null;
    }

    @Override
    public final Object parseFromLiteral(Object object) {
        GeneratedMessage.GeneratedExtension castObject = (GeneratedMessage.GeneratedExtension) object;
        throw null;
    }

    @Override
    public final ExtensionFieldSet getExtensions(final Object o) {
        // Returns the message's live set, not a copy, so callers must not change it unless it came
        // from getMutableExtensions.
        return ((GeneratedMessage.ExtendableMessage) o).extensions;
    }

    @Override
    public final void makeImmutable(final Object o) {
        ((GeneratedMessage.ExtendableMessage) o).extensions.makeImmutable();
    }

    @Override
    public final ExtensionFieldSet getMutableExtensions(final Object o) {
        final GeneratedMessage.ExtendableMessage e = (GeneratedMessage.ExtendableMessage) o;
        ExtensionFieldSet extensions = e.extensions;
        // An immutable set is copied before it is handed out for changes
        if (extensions.isImmutable) {
            // The copy is stored back on the message, so later calls return the same mutable set
            // instead of cloning again.
            e.extensions = extensions.clone();
        }
        return e.extensions;
    }

    public ExtensionSchemaImpl() {}
}
