/*
 * Declares what a per-message schema supplies: creating, merging from a message or reader,
 * writing, sizing, equality, hashing, initialization checks and making immutable.
 */
package unnamed;

interface ProtoSchema<T> {
   int computeHashCode(LiteMessage message);

   boolean isInitialized(Object message);

   void mergeFrom(LiteMessage target, LiteMessage source);

   void mergeFromReader(Object message, ProtoReader reader, ExtensionRegistryHolder extensionRegistry);

   void writeTo(Object message, ProtoWriter writer);

   void makeImmutable(Object message);

   Object newInstance();

   int getSerializedSize(BaseLiteMessage message);

   boolean messageEquals(LiteMessage first, LiteMessage second);
}
