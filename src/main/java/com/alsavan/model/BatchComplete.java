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
 * Batch result message; type is fixed to "complete" so a reader can tell it apart from a progress
 * message of the same batch.
 */
public final class BatchComplete {
    public static final Companion Companion = new Companion();
    public final String type;
    public final int total;
    public final int successCount;
    public final int failureCount;

    public BatchComplete(int total, int successCount, int failureCount) {
        this.type = "complete";
        this.total = total;
        this.successCount = successCount;
        this.failureCount = failureCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchComplete)) {
            return false;
        }
        BatchComplete other = (BatchComplete) o;
        if (!a_2.d0(this.type, other.type)) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        if (this.successCount != other.successCount) {
            return false;
        }
        return this.failureCount == other.failureCount;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        result = (Integer.hashCode(this.total) + result) * 31;
        result = (Integer.hashCode(this.successCount) + result) * 31;
        return Integer.hashCode(this.failureCount) + result;
    }

    @Override
    public final String toString() {
        return "BatchComplete(type=" + this.type + ", total=" + this.total + ", successCount=" + this.successCount + ", failureCount=" + this.failureCount + ")";
    }

    // Used by the serializer; each bit of seen marks a decoded field, bits 1-3 are required.
    public BatchComplete(int seen, String type, int total, int successCount, int failureCount) {
        // Mask 14 is bits 1, 2 and 3, so total, successCount and failureCount must all have been
        // read; type (bit 0) may be missing.
        if (14 != (seen & 14)) {
            x_2.B(seen, 14, $serializer.INSTANCE.getDescriptor());
            // The call above is expected to throw; this line only tells Java the constructor ends
            // here.
            throw null;
        }
        // When type was absent from the input it falls back to "complete", matching the default
        // the other constructor sets.
        if ((seen & 1) == 0) {
            this.type = "complete";
        } else {
            this.type = type;
        }
        this.total = total;
        this.successCount = successCount;
        this.failureCount = failureCount;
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
            // The element count of 4 and the order of the names below fix the indexes 0 to 3 used
            // in deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alsavan.model.BatchComplete", serializer, 4);
            // Only type is marked optional, which is why deserialize leaves its bit out of the
            // required mask.
            pluginGeneratedSerialDescriptor.l("type", true);
            pluginGeneratedSerialDescriptor.l("total", false);
            pluginGeneratedSerialDescriptor.l("successCount", false);
            pluginGeneratedSerialDescriptor.l("failureCount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{z0_2.a, e0_2.a, e0_2.a, e0_2.a};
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
        public BatchComplete deserialize(Decoder decoder) {
            a_2.q0(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            l3.a_2 composite = decoder.a_4(descriptor);
            composite.M();
            boolean reading = true;
            String type = null;
            int total = 0;
            int successCount = 0;
            int failureCount = 0;
            // Bit n is set when element n is read, so "type, total, successCount, failureCount"
            // gives 15 and a missing type gives 14.
            int seen = 0;
            while (reading) {
                // Elements may arrive in any order; -1 marks the end of the object.
                int index = composite.K(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = composite.t(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    total = composite.w(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    successCount = composite.w(descriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index past 3 is outside the descriptor and aborts decoding.
                        throw new d_2(index);
                    }
                    failureCount = composite.w(descriptor, 3);
                    seen |= 8;
                }
            }
            composite.b(descriptor);
            return new BatchComplete(seen, type, total, successCount, failureCount);
        }

        public void serialize(Encoder encoder, BatchComplete batchComplete) {
            a_2.q0(encoder, "encoder");
            a_2.q0(batchComplete, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // Type is written only when the format asks for defaults or it differs from
            // "complete"; otherwise it is left out and restored on read.
            if (composite.V(descriptor) || !a_2.d0(batchComplete.type, "complete")) {
                a_2 elementEncoder = (a_2) composite;
                String str = batchComplete.type;
                elementEncoder.U0(descriptor, 0, str);
            }
            a_2 elementEncoder = (a_2) composite;
            // The required fields are always written, so every encoded object passes the mask
            // check when decoded.
            elementEncoder.R0(1, batchComplete.total, descriptor);
            elementEncoder.R0(2, batchComplete.successCount, descriptor);
            elementEncoder.R0(3, batchComplete.failureCount, descriptor);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BatchComplete) o);
        }
    }
}
