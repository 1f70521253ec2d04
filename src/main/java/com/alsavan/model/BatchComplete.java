/*
 * Holds a batch summary message with a fixed "complete" tag plus total, success and failure
 * counts, together with its own kotlinx.serialization serializer. The public constructor always
 * sets the tag. Decoding goes through $serializer.deserialize, which reads elements in any order,
 * records each one in a bit mask and passes values and mask to the mask-checking constructor.
 * Encoding always writes the counts, but writes the tag only when it differs from "complete" or
 * the format asks for defaults. Companion and the static serializer() both return the one
 * $serializer instance.
 */
package com.alsavan.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class BatchComplete {
    /**
     * Single Companion instance; its serializer() returns $serializer.INSTANCE, and the static
     * serializer() below delegates to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * The typed serializer, for Kotlin callers.
     */
    public static KSerializer<BatchComplete> serializer() {
        return Companion.serializer();
    }
    /**
     * Message tag: "complete" for every instance built by the three-count constructor, while a
     * decoded instance keeps whatever string the input supplied.
     */
    public final String type;
    public final int total;
    public final int successCount;
    public final int failureCount;

    /**
     * Counts are stored as given; nothing here checks that successCount plus failureCount equals
     * total or that any count is non-negative.
     */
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
        // Equality covers all four fields, so two decoded instances with equal counts but
        // different tags are not equal.
        if (!Intrinsics.areEqual(this.type, other.type)) {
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
        // Folds type, total, successCount and failureCount with multiplier 31 in the same order
        // equals compares them, keeping equal objects at equal hashes.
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
        // Mask 14 is binary 1110, the bits for total, successCount and failureCount, while type
        // (bit 0) may be absent. For example, seen = 7 (type, total, successCount) gives 7 & 14 =
        // 6, not 14, so failureCount is reported missing using the descriptor's element names.
        if (14 != (seen & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, $serializer.INSTANCE.getDescriptor());
            // Ends this branch abruptly so Java treats the final fields as assigned on every path
            // that continues.
            throw null;
        }
        // Bit 0 clear means the input had no type element, so the same default as the public
        // constructor applies.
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

    /**
     * Stateless singleton mapping BatchComplete to and from any kotlinx.serialization format
     * through the element descriptor built below.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indices 0-3 set here fix the index values deserialize branches on, the bit
            // each one sets in seen (1 << index) and the order serialize writes, so changing one
            // means changing all three; true marks type as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alsavan.model.BatchComplete", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("total", false);
            pluginGeneratedSerialDescriptor.addElement("successCount", false);
            pluginGeneratedSerialDescriptor.addElement("failureCount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One element serializer per descriptor index, in the same order.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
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
        public BatchComplete deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            String type = null;
            int total = 0;
            int successCount = 0;
            int failureCount = 0;
            // Bit i is set when element i is read; a repeated element overwrites the earlier value
            // and sets the same bit again.
            int seen = 0;
            while (reading) {
                // Elements may arrive in any order; DECODE_DONE ends the loop once the structure
                // has no more elements.
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (index == 0) {
                    type = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    total = composite.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    successCount = composite.decodeIntElement(descriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0-3 aborts decoding before an object is built.
                        throw new UnknownFieldException(index);
                    }
                    failureCount = composite.decodeIntElement(descriptor, 3);
                    seen |= 8;
                }
            }
            composite.endStructure(descriptor);
            // The mask constructor, not this loop, rejects input that lacks a required count.
            return new BatchComplete(seen, type, total, successCount, failureCount);
        }

        public void serialize(Encoder encoder, BatchComplete batchComplete) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(batchComplete, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // type is skipped when it equals its default and the format does not request defaults,
            // so an instance from the public constructor encodes only its three counts, while a
            // tag other than "complete" is always written.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(batchComplete.type, "complete")) {
                composite.encodeStringElement(descriptor, 0, batchComplete.type);
            }
            // The counts have no defaults and are always written, in index order.
            composite.encodeIntElement(descriptor, 1, batchComplete.total);
            composite.encodeIntElement(descriptor, 2, batchComplete.successCount);
            composite.encodeIntElement(descriptor, 3, batchComplete.failureCount);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BatchComplete) o);
        }
    }
}
