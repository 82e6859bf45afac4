/*
 * Message type with one int field, value_, numbered 1. A default instance is built and registered
 * with wt3.k when the class loads. For each wt3.i request, f answers by ordinal with a flag, field
 * info, a new instance, a builder, the default instance or a shared parser.
 */
package unnamed;

public final class ValueMessage extends wt3<ValueMessage, ValueMessage.Builder> implements ValueMessageOrBuilder {
   private static final ValueMessage DEFAULT_INSTANCE;
   public static final int VALUE_FIELD_NUMBER = 1;
   private static volatile MessageHolder<ValueMessage> PARSER;
   private int value_;

   static {
      ValueMessage instance = new ValueMessage();
      DEFAULT_INSTANCE = instance;
      wt3.k(ValueMessage.class, instance);
   }

   @Override
   public final Object f(wt3.i method) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{"value_"};
         return new ju7(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new ValueMessage();
      case 4:
         return new ValueMessage.Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The parser is created lazily: once it is set, the volatile read skips locking, and the
         // recheck under the class lock ensures only one parser is stored.
         MessageHolder<ValueMessage> parser = PARSER;
         if (parser == null) {
            MessageHolder created;
            synchronized(ValueMessage.class) {
               created = PARSER;
               if (created == null) {
                  created = new wt3.c<>();
                  PARSER = created;
               }
            }
            return created;
         }
         return parser;
      default:
         // Any other ordinal is unsupported and throws.
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends wt3.b<ValueMessage, ValueMessage.Builder> implements ValueMessageOrBuilder {
      public Builder(wt3 message) {
         super(message);
      }
   }
}
