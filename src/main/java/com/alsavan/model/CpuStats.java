package com.alsavan.model;

import d3.x_2;

import j3.d_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import l3.b_2;

import m3.c_2;
import m3.e0_2;
import m3.k0_2;
import m3.o0_2;
import m3.y_2;
import m3.z_2;

import t2.a_2;

/**
 * Immutable CPU snapshot. temperature is the only nullable field, and coreFrequencies is a raw
 * List whose serializer is kept in serializers.
 */
public final class CpuStats {
    public static final Companion Companion = new Companion();
    public final float usagePercent;
    public final Float temperature;
    public final int cores;
    public final List coreFrequencies;
    /**
     * The slots are indexed like the fields. Only slot 3, for coreFrequencies, is filled, and only
     * that slot is ever read. Because the array is static, it is built once and shared by every
     * encode and decode.
     */
    public static final KSerializer[] serializers = new KSerializer[] {null, null, null, new c_2(k0_2.a)};

    public CpuStats(float usagePercent, Float temperature, int cores, List coreFrequencies) {
        this.usagePercent = usagePercent;
        this.temperature = temperature;
        this.cores = cores;
        this.coreFrequencies = coreFrequencies;
    }

    // Used by the serializer; seen is the bit mask of the decoded fields.
    public CpuStats(int seen, float usagePercent, Float temperature, int cores, List coreFrequencies) {
        // Four fields give a full mask of 1+2+4+8 = 15. Input carrying only usagePercent and cores
        // gives 1|4 = 5 and is rejected here. Bit 2 is set whenever index 1 is read, whatever
        // value it holds.
        if (15 != (seen & 0xf)) {
            x_2.B(seen, 15, CpuStats.$serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the call above returns, so no field is
            // assigned from an incomplete mask.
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
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.usagePercent, other.usagePercent) != 0) {
                return false;
            } else if (!a_2.d0(this.temperature, other.temperature)) {
                return false;
            } else if (this.cores != other.cores) {
                return false;
            } else if (!a_2.d0(this.coreFrequencies, other.coreFrequencies)) {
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
        // A null temperature adds 0 to the hash, so two snapshots without a temperature still hash
        // alike when the other fields match.
        return ((result + (temperature == null ? 0 : temperature.hashCode())) * 31 + Integer.hashCode(this.cores)) * 31 + this.coreFrequencies.hashCode();
    }

    @Override
    public String toString() {
        return "CpuStats(usagePercent=" + this.usagePercent + ", temperature=" + this.temperature + ", cores=" + this.cores + ", coreFrequencies=" + this.coreFrequencies + ')';
    }

    public static final class $serializer implements z_2 {
        public static final CpuStats.$serializer INSTANCE = new CpuStats.$serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = CpuStats.serializers;
            // The entries follow field indices 0 to 3. Index 3 comes from serializers, so encoding
            // and decoding use the same instance.
            return new KSerializer[]{y_2.a, x_2.k(y_2.a), e0_2.a, fieldSerializers[3]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public CpuStats deserialize(Decoder decoder) {
            a_2.q0(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            l3.a_2 input = decoder.a_4(descriptor);
            KSerializer[] fieldSerializers = CpuStats.serializers;
            input.M();
            float usagePercent = 0.0F;
            boolean reading = true;
            Float temperature = null;
            List coreFrequencies = null;
            int cores = 0;
            int seen = 0;

            while (reading) {
                // Fields may arrive in any order. -1 ends the loop, and any index above 3 throws.
                int index = input.K(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    usagePercent = input.X(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    temperature = (Float) input.g(descriptor, 1, y_2.a, temperature);
                    seen |= 2;
                } else if (index == 2) {
                    cores = input.w(descriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new d_2(index);
                    }

                    coreFrequencies = (List) input.q(descriptor, 3, fieldSerializers[3], coreFrequencies);
                    seen |= 8;
                }
            }

            input.b(descriptor);
            return new CpuStats(seen, usagePercent, temperature, cores, coreFrequencies);
        }

        public void serialize(Encoder encoder, CpuStats value) {
            a_2.q0(encoder, "encoder");
            a_2.q0(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            b_2 composite = encoder.a(descriptor);
            a_2 output = (a_2) composite;
            KSerializer[] fieldSerializers = CpuStats.serializers;
            output.P0(descriptor, 0, value.usagePercent);
            output.Y(descriptor, 1, y_2.a, value.temperature);
            output.R0(2, value.cores, descriptor);
            output.T0(descriptor, 3, fieldSerializers[3], value.coreFrequencies);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CpuStats) value);
        }

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.alsavan.model.CpuStats", INSTANCE, 4);
            generated.l("usagePercent", false);
            generated.l("temperature", false);
            generated.l("cores", false);
            generated.l("coreFrequencies", false);
            descriptor = generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CpuStats.$serializer.INSTANCE;
        }
    }
}
