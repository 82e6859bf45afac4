/*
 * Value type pairing a field name with a map of annotations keyed by annotation type; the Builder
 * gathers annotations and freezes a copy on build, and equality and hashing use both name and map.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    /**
     * The constructor stores the map as given; of() uses the shared empty map.
     */
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.EMPTY_MAP);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same two fields as equals, with the name weighted by 31.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Prints only the annotations, not their type keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }

    public static final class Builder {
        /**
         * Stays null until the first addProperty, so a builder with no properties builds with the
         * shared empty map.
         */
        public HashMap properties = null;
        public final String name;

        public Builder(String str) {
            this.name = str;
        }

        public final FieldDescriptor build() {
            Map map;
            if (this.properties == null) {
                map = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = this.properties;
                // Copying first keeps a built descriptor unchanged by later addProperty calls.
                map = Collections.unmodifiableMap(new HashMap(hashMap));
            }
            String str = this.name;
            return new FieldDescriptor(str, map);
        }

        public final void addProperty(Annotation annotation) {
            if (this.properties == null) {
                this.properties = new HashMap();
            }
            // A second annotation of the same type replaces the first.
            this.properties.put(annotation.annotationType(), annotation);
        }
    }
}
