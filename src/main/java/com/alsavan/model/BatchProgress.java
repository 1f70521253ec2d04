/*
 * Holds a per-item progress message with a fixed "progress" tag, the current position, the total
 * and a package name, together with its own kotlinx.serialization serializer. The public
 * constructor sets the tag and rejects a null package name. Decoding goes through
 * $serializer.deserialize, which reads elements in any order, tracks which ones arrived in a bit
 * mask and hands everything to the mask-checking constructor, which requires all but the tag.
 * Encoding writes current, total and packageName every time and writes the tag only when it is not
 * "progress" or the format asks for defaults.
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

public final class BatchProgress {
    /**
     * Single Companion instance; both its serializer() and the static serializer() resolve to
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * The typed serializer, for Kotlin callers.
     */
    public static KSerializer<BatchProgress> serializer() {
        return Companion.serializer();
    }
    /**
     * Message tag: "progress" for instances from the three-argument constructor, while decoded
     * instances keep whatever string the input held.
     */
    public final String type;
    public final int current;
    public final int total;
    public final String packageName;

    /**
     * current and total are stored unchecked, so nothing enforces current <= total or non-negative
     * values.
     */
    public BatchProgress(int current, int total, String packageName) {
        // Rejects null before any field is set; hashCode later dereferences packageName, so it
        // depends on this being non-null.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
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
        // All four fields take part, so a decoded instance whose tag differs is unequal even when
        // the other three fields match.
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (this.current != other.current) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        return Intrinsics.areEqual(this.packageName, other.packageName);
    }

    @Override
    public final int hashCode() {
        // Combines type, current, total and packageName with multiplier 31, in the order equals
        // checks them, so equal objects hash alike.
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
        // 14 is binary 1110, covering current, total and packageName, while type (bit 0) is
        // optional. For example, seen = 6 (current and total only) gives 6 & 14 = 6, not 14, so
        // packageName is reported missing by name from the descriptor.
        if (14 != (seen & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, $serializer.INSTANCE.getDescriptor());
            // Makes the branch end abruptly so Java accepts the final fields as definitely
            // assigned afterwards.
            throw null;
        }
        // No type element was decoded, so the public constructor's default tag is used.
        if ((seen & 1) == 0) {
            this.type = "progress";
        } else {
            this.type = type;
        }
        this.current = current;
        this.total = total;
        this.packageName = packageName;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton converting BatchProgress to and from any kotlinx.serialization format
     * using the descriptor below.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indices 0-3 assigned here decide which branch of deserialize handles an element,
            // which bit it sets (1 << index) and the order serialize emits, so all three must
            // change together; only type is flagged optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alsavan.model.BatchProgress", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("current", false);
            pluginGeneratedSerialDescriptor.addElement("total", false);
            pluginGeneratedSerialDescriptor.addElement("packageName", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One shared StringSerializer serves both string elements; order follows descriptor
            // indices 0-3.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer};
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
        public BatchProgress deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            String packageName = null;
            String type = null;
            int current = 0;
            int total = 0;
            // Bit i records that element i was read; a duplicate element replaces the earlier
            // value and leaves the mask unchanged.
            int seen = 0;
            while (reading) {
                // Elements can come in any order; DECODE_DONE stops the loop at the end of the
                // structure.
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (index == 0) {
                    type = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    current = composite.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    total = composite.decodeIntElement(descriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // An index beyond 3 aborts decoding with no object created.
                        throw new UnknownFieldException(index);
                    }
                    packageName = composite.decodeStringElement(descriptor, 3);
                    seen |= 8;
                }
            }
            composite.endStructure(descriptor);
            // Required-field checking happens in the mask constructor, not in this loop.
            return new BatchProgress(seen, type, current, total, packageName);
        }

        public void serialize(Encoder encoder, BatchProgress batchProgress) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(batchProgress, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // type is left out when it equals "progress" and the format does not request defaults,
            // so a normally built instance encodes three elements, while any other tag is always
            // written.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(batchProgress.type, "progress")) {
                composite.encodeStringElement(descriptor, 0, batchProgress.type);
            }
            // current, total and packageName have no defaults and are written unconditionally, in
            // index order.
            composite.encodeIntElement(descriptor, 1, batchProgress.current);
            composite.encodeIntElement(descriptor, 2, batchProgress.total);
            composite.encodeStringElement(descriptor, 3, batchProgress.packageName);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BatchProgress) o);
        }
    }
}
