/*
 * Bridges protobuf-lite unknown fields to the UnknownFieldSchema operations. Each add method
 * stores a value under the wire tag, field number << 3 | wire type. The get and set methods read
 * or replace a GeneratedMessageLite's unknownFields, and a builder request swaps the shared
 * default instance for a fresh mutable set. Merging concatenates entries, and the MessageSet
 * methods read each entry's type id as tag >>> 3.
 */
package unnamed;

import java.util.Arrays;

class UnknownFieldSetLiteSchema extends UnknownFieldSchema<UnknownFieldSetLite, UnknownFieldSetLite> {
   /**
    * Fixed32 values use wire type 5; field 4 is stored under tag 4 << 3 | 5 = 37.
    */
   @Override
   public final void addFixed32(Object fields, int number, int value) {
      ((UnknownFieldSetLite) fields).storeField(number << 3 | 5, Integer.valueOf(value));
   }

   @Override
   public final void addFixed64(Object fields, int number, long value) {
      ((UnknownFieldSetLite) fields).storeField(number << 3 | 1, value);
   }

   @Override
   public final void addGroup(Object fields, int number, Object subFields) {
      ((UnknownFieldSetLite) fields).storeField(number << 3 | 3, (UnknownFieldSetLite) subFields);
   }

   @Override
   public final void addLengthDelimited(Object fields, int number, ByteString value) {
      ((UnknownFieldSetLite) fields).storeField(number << 3 | 2, value);
   }

   /**
    * Varints use wire type 0, so the tag is the field number shifted by three bits; field 4 gives
    * 32.
    */
   @Override
   public final void addVarint(Object fields, int number, long value) {
      ((UnknownFieldSetLite) fields).storeField(number << 3 | 0, value);
   }

   @Override
   public final UnknownFieldSetLite getBuilderFromMessage(Object message) {
      GeneratedMessageLite generatedMessage = (GeneratedMessageLite) message;
      UnknownFieldSetLite unknownFields = generatedMessage.unknownFields;
      // The default instance is shared, so writing into it would affect every message; a fresh
      // mutable set with room for 8 entries is put on the message instead.
      if (unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
         unknownFields = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
         generatedMessage.unknownFields = unknownFields;
      }
      return unknownFields;
   }

   @Override
   public final UnknownFieldSetLite getFromMessage(Object message) {
      return ((GeneratedMessageLite) message).unknownFields;
   }

   @Override
   public final int getSerializedSize(Object fields) {
      return ((UnknownFieldSetLite) fields).getSerializedSize();
   }

   @Override
   public final int getSerializedSizeAsMessageSet(Object fields) {
      UnknownFieldSetLite fieldSet = (UnknownFieldSetLite) fields;
      int size = fieldSet.memoizedSerializedSize;
      // A value of -1 means no size is stored yet; otherwise the stored size is returned without
      // recounting.
      if (size != -1) {
         return size;
      } else {
         int i = 0;

         for (size = 0; i < fieldSet.count; ++i) {
            // The type id is the field number from the tag; a tag of 37 yields 4. Each entry's
            // object is cast to ByteString, so this path requires every entry to hold one.
            int typeId = fieldSet.tags[i] >>> 3;
            ByteString bytes = (ByteString) fieldSet.objects[i];
            size += CodedOutputStream.q(1) * 2 + CodedOutputStream.r(2, typeId) + CodedOutputStream.i(3, bytes);
         }

         fieldSet.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final void makeImmutable(Object message) {
      ((GeneratedMessageLite) message).unknownFields.isMutable = false;
   }

   @Override
   public final UnknownFieldSetLite merge(Object target, Object source) {
      UnknownFieldSetLite first = (UnknownFieldSetLite) target;
      UnknownFieldSetLite second = (UnknownFieldSetLite) source;
      // Merging with an empty set returns the target itself; otherwise a new mutable set is built
      // and neither input is changed.
      if (second.equals(UnknownFieldSetLite.DEFAULT_INSTANCE)) {
         return first;
      } else {
         // The target's entries come first, then the source's; counts 2 and 3 give 5 entries, with
         // the source's at indices 2 to 4.
         int count = first.count + second.count;
         int[] tags = Arrays.copyOf(first.tags, count);
         System.arraycopy(second.tags, 0, tags, first.count, second.count);
         Object[] objects = Arrays.copyOf(first.objects, count);
         System.arraycopy(second.objects, 0, objects, first.count, second.count);
         return new UnknownFieldSetLite(count, tags, objects, true);
      }
   }

   @Override
   public final UnknownFieldSetLite newBuilder() {
      return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
   }

   @Override
   public final void setBuilderToMessage(Object message, Object fields) {
      this.setToMessage(message, fields);
   }

   @Override
   public final void setToMessage(Object message, Object fields) {
      ((GeneratedMessageLite) message).unknownFields = (UnknownFieldSetLite) fields;
   }

   @Override
   public final UnknownFieldSetLite toImmutable(Object fields) {
      UnknownFieldSetLite fieldSet = (UnknownFieldSetLite) fields;
      fieldSet.isMutable = false;
      return fieldSet;
   }

   @Override
   public final void writeAsMessageSetTo(Object fields, Writer writer) {
      UnknownFieldSetLite fieldSet = (UnknownFieldSetLite) fields;
      // The writer's FieldOrder decides the direction; with DESCENDING the entries are written
      // from the last index down to 0.
      if (writer.fieldOrder() == Writer.FieldOrder.DESCENDING) {
         for (int i = fieldSet.count - 1; i >= 0; i--) {
            writer.writeMessageSetItem(fieldSet.tags[i] >>> 3, fieldSet.objects[i]);
         }
      } else {
         for (int i = 0; i < fieldSet.count; i++) {
            writer.writeMessageSetItem(fieldSet.tags[i] >>> 3, fieldSet.objects[i]);
         }
      }
   }

   @Override
   public final void writeTo(Object fields, Writer writer) {
      ((UnknownFieldSetLite) fields).writeTo(writer);
   }

   public UnknownFieldSetLiteSchema() {
   }
}
