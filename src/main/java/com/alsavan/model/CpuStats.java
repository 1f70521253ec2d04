/*
 * Holds one immutable CPU reading: usage, an optional temperature, a core count and a list of
 * per-core frequencies. It converts this reading to and from kotlinx.serialization formats.
 * Decoding uses the same bit-mask scheme as the other models, here with four bits that must all be
 * set. The list element is handled by an ArrayListSerializer of longs stored in the static
 * serializers array at slot 3; childSerializers, deserialize and serialize all read that one slot.
 * Temperature goes through a nullable float serializer, so null round-trips, but its element must
 * still be present in the input.
 */
package com.alsavan.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class CpuStats {
    public static final Companion Companion = new Companion();
    public final float usagePercent;
    public final Float temperature;
    public final int cores;
    public final List coreFrequencies;
    /**
     * Indexed by element number; slots 0 to 2 are null because those fields use primitive element
     * calls, and only slot 3 is ever read.
     */
    public static final KSerializer[] serializers = new KSerializer[] {null, null, null, new ArrayListSerializer(LongSerializer.INSTANCE)};

    public CpuStats(float usagePercent, Float temperature, int cores, List coreFrequencies) {
        this.usagePercent = usagePercent;
        this.temperature = temperature;
        this.cores = cores;
        this.coreFrequencies = coreFrequencies;
    }

    // Used by the serializer; seen is the bit mask of the decoded fields.
    public CpuStats(int seen, float usagePercent, Float temperature, int cores, List coreFrequencies) {
        // 15 covers the four element bits. For example, input holding only usagePercent, cores and
        // coreFrequencies gives 1|4|8 = 13, which fails, because temperature is nullable but not
        // optional.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CpuStats.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.usagePercent = usagePercent;
            this.temperature = temperature;
            this.cores = cores;
            this.coreFrequencies = coreFrequencies;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CpuStats)) {
            return false;
        } else {
            CpuStats other = (CpuStats) o;
            // Float.compare treats NaN as equal to itself; the boxed temperature goes through the
            // null-safe areEqual, so two nulls compare equal.
            if (Float.compare(this.usagePercent, other.usagePercent) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.temperature, other.temperature)) {
                return false;
            } else if (this.cores != other.cores) {
                return false;
            } else if (!Intrinsics.areEqual(this.coreFrequencies, other.coreFrequencies)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.usagePercent) * 31;
        Float temperature = this.temperature;
        // A null temperature contributes 0 to the hash; the other three fields are folded in with
        // multiplier 31 in declaration order.
        return ((result + (temperature == null ? 0 : temperature.hashCode())) * 31 + Integer.hashCode(this.cores)) * 31 + this.coreFrequencies.hashCode();
    }

    @Override
    public String toString() {
        return "CpuStats(usagePercent=" + this.usagePercent + ", temperature=" + this.temperature + ", cores=" + this.cores + ", coreFrequencies=" + this.coreFrequencies + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final CpuStats.$serializer INSTANCE = new CpuStats.$serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = CpuStats.serializers;
            // Element 1 is wrapped with getNullable so a null temperature can be encoded; element
            // 3 is taken from the shared array so encoding and decoding use the same list
            // serializer.
            return new KSerializer[]{FloatSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), IntSerializer.INSTANCE, fieldSerializers[3]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public CpuStats deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = CpuStats.serializers;
            // The result of decodeSequentially is not used; every element is read through the
            // decodeElementIndex loop.
            input.decodeSequentially();
            float usagePercent = 0.0F;
            boolean reading = true;
            Float temperature = null;
            List coreFrequencies = null;
            int cores = 0;
            int seen = 0;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (index == 0) {
                    usagePercent = input.decodeFloatElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The current value is handed in as the previous value, then replaced by the
                    // decoded Float, which may be null.
                    temperature = (Float) input.decodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, temperature);
                    seen |= 2;
                } else if (index == 2) {
                    cores = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                } else {
                    // Any index other than DECODE_DONE and 0 to 3 ends decoding with
                    // UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }

                    // Decodes through slot 3 of the shared array, the same serializer that
                    // serialize uses, and casts the result to List.
                    coreFrequencies = (List) input.decodeSerializableElement(descriptor, 3, fieldSerializers[3], coreFrequencies);
                    seen |= 8;
                }
            }

            input.endStructure(descriptor);
            // The mask constructor throws unless all four bits are set.
            return new CpuStats(seen, usagePercent, temperature, cores, coreFrequencies);
        }

        public void serialize(Encoder encoder, CpuStats value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = CpuStats.serializers;
            composite.encodeFloatElement(descriptor, 0, value.usagePercent);
            // A null temperature is written as the format's null rather than skipped, so decoding
            // still sees element 1.
            composite.encodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, value.temperature);
            composite.encodeIntElement(descriptor, 2, value.cores);
            composite.encodeSerializableElement(descriptor, 3, fieldSerializers[3], value.coreFrequencies);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CpuStats) value);
        }

        static {
            // Descriptor with four non-optional elements, named in the same order as the indices
            // used above.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.alsavan.model.CpuStats", INSTANCE, 4);
            generated.addElement("usagePercent", false);
            generated.addElement("temperature", false);
            generated.addElement("cores", false);
            generated.addElement("coreFrequencies", false);
            descriptor = generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the one shared serializer instance.
            return CpuStats.$serializer.INSTANCE;
        }
    }
}
