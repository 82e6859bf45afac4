/*
 * Exposes one public float through an android Property that has no type or name. get returns the
 * float boxed, and set unboxes a Float into it.
 */
package unnamed;

import android.util.Property;

class FloatProperty<T> extends Property {
   public float value;

   protected FloatProperty() {
      super((Class)null, (String)null);
   }

   @Override
   public final Object get(Object object) {
      return this.value;
   }

   @Override
   public final void set(Object object, Object value) {
      this.value = (Float)value;
      throw null;
   }
}
