package com.alsavan.model;

import d3.x_2;

import j3.d_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import l3.b_2;

import m3.e0_2;
import m3.o0_2;
import m3.z0_2;
import m3.z_2;

import t2.a_2;

/**
 * Per-package progress message; type is fixed to "progress" so it can be told apart from the final
 * batch message.
 */
public final class BatchProgress {
    public static final Companion Companion = new Companion();
    public final String type;
    public final int current;
    public final int total;
    public final String packageName;

    public BatchProgress(int current, int total, String packageName) {
        // packageName must not be null; hashCode dereferences it without a check.
        a_2.q0(packageName, "packageName");
        this.type = "progress";
        this.current = current;
        this.total = total;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchProgress)) {
            return false;
        }
        BatchProgress other = (BatchProgress) o;
        if (!a_2.d0(this.type, other.type)) {
            return false;
        }
        if (this.current != other.current) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        return a_2.d0(this.packageName, other.packageName);
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        result = (Integer.hashCode(this.current) + result) * 31;
        result = (Integer.hashCode(this.total) + result) * 31;
        return this.packageName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BatchProgress(type=" + this.type + ", current=" + this.current + ", total=" + this.total + ", packageName=" + this.packageName + ")";
    }

    // Used by the serializer; each bit of seen marks a decoded field, bits 1-3 are required.
    public BatchProgress(int seen, String type, int current, int total, String packageName) {
        // Mask 14 covers current, total and packageName (bits 1 to 3); type (bit 0) is the only
        // field allowed to be missing.
        if (14 != (seen & 14)) {
            x_2.B(seen, 14, $serializer.INSTANCE.getDescriptor());
            // Unreachable in practice, since the call above throws; it ends the constructor for
            // the compiler.
            throw null;
        }
        // A missing type falls back to "progress", the same value the public constructor uses.
        if ((seen & 1) == 0) {
            this.type = "progress";
        } else {
            this.type = type;
        }
        this.current = current;
        this.total = total;
        // The mask check above guarantees packageName was decoded, so it is not left null here.
        this.packageName = packageName;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Four elements whose order sets the indexes 0 to 3 shared by deserialize and
            // serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alsavan.model.BatchProgress", serializer, 4);
            // Only type is optional; the other three names are required when decoding.
            pluginGeneratedSerialDescriptor.l("type", true);
            pluginGeneratedSerialDescriptor.l("current", false);
            pluginGeneratedSerialDescriptor.l("total", false);
            pluginGeneratedSerialDescriptor.l("packageName", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            z0_2 stringSerializer = z0_2.a;
            // Index 0 and index 3 are both strings, so the same string serializer is used for type
            // and packageName.
            return new KSerializer[]{stringSerializer, e0_2.a, e0_2.a, stringSerializer};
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
        public BatchProgress deserialize(Decoder decoder) {
            a_2.q0(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            l3.a_2 composite = decoder.a_4(descriptor);
            composite.M();
            boolean reading = true;
            String packageName = null;
            String type = null;
            int current = 0;
            int total = 0;
            // Bit n records that element n was read; with every field present the value is 15.
            int seen = 0;
            while (reading) {
                // Elements can arrive in any order and the loop stops on -1.
                int index = composite.K(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = composite.t(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    current = composite.w(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    total = composite.w(descriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // An index outside 0 to 3 does not belong to this descriptor and aborts
                        // decoding.
                        throw new d_2(index);
                    }
                    packageName = composite.t(descriptor, 3);
                    seen |= 8;
                }
            }
            composite.b(descriptor);
            return new BatchProgress(seen, type, current, total, packageName);
        }

        public void serialize(Encoder encoder, BatchProgress batchProgress) {
            a_2.q0(encoder, "encoder");
            a_2.q0(batchProgress, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // Type is left out when it equals "progress", unless the format asks for defaults to
            // be encoded.
            if (composite.V(descriptor) || !a_2.d0(batchProgress.type, "progress")) {
                a_2 elementEncoder = (a_2) composite;
                String str = batchProgress.type;
                elementEncoder.U0(descriptor, 0, str);
            }
            a_2 elementEncoder = (a_2) composite;
            // The three required fields are always written, keeping the output readable by the
            // mask check on decode.
            elementEncoder.R0(1, batchProgress.current, descriptor);
            elementEncoder.R0(2, batchProgress.total, descriptor);
            elementEncoder.U0(descriptor, 3, batchProgress.packageName);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BatchProgress) o);
        }
    }
}
