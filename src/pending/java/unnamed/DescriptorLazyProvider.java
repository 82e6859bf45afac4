/*
 * Zero-argument function that computes one of three values for a GeneratedSerialDescriptor, chosen
 * by kind. Kind 0 returns the origin's child serializers, and kind 1 returns the descriptors of
 * the origin's type-parameter serializers. Any other kind combines the descriptor with the array
 * held in its typeParamsLazy. Both reads of origin allow for a null origin or a null array.
 */
package unnamed;

import java.util.ArrayList;

public final class DescriptorLazyProvider implements ZeroArgFunction {
    public final int kind;
    public final GeneratedSerialDescriptor owner;

    public DescriptorLazyProvider(GeneratedSerialDescriptor generatedSerialDescriptor, int kind) {
        this.kind = kind;
        this.owner = generatedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        DualAccessor[] typeSerializers;
        int kind = this.kind;
        GeneratedSerialDescriptor generatedSerialDescriptor = this.owner;
        switch (kind) {
            case 0:
                SerializerProvider provider = generatedSerialDescriptor.origin;
                if (provider != null) {
                    DualAccessor[] childSerializers = provider.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                // Reached when origin is null or childSerializers() returns null, so callers get
                // an empty array instead of null.
                return EmptyArrays.EMPTY;
            case 1:
                SerializerProvider serializerProvider = generatedSerialDescriptor.origin;
                ArrayList arrayList = null;
                if (serializerProvider != null && (typeSerializers = serializerProvider.typeParametersSerializers()) != null) {
                    ArrayList descriptors = new ArrayList(typeSerializers.length);
                    int length = typeSerializers.length;
                    for (int index = 0; index < length; index++) {
                        // Maps each type-parameter serializer to its descriptor in array order;
                        // for example, two serializers give a two-element list.
                        descriptors.add(typeSerializers[index].getDescriptor());
                    }
                    arrayList = descriptors;
                }
                // arrayList stays null when origin or its array is null, and toArray receives that
                // null.
                return TypeParameterDescriptors.toArray(arrayList);
            default:
                // Forces typeParamsLazy and casts its value to SerialDescriptor[] before
                // combining. This default branch covers every kind other than 0 and 1.
                return ItemUtils.combine(generatedSerialDescriptor, (SerialDescriptor[]) ((Lazy2) generatedSerialDescriptor.typeParamsLazy).getValue());
        }
    }
}
