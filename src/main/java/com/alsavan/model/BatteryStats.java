/*
 * Holds one immutable battery reading of eight fields and converts it to and from any
 * kotlinx.serialization format. The nested $serializer writes the fields in a fixed order, indices
 * 0 to 7. When reading, it accepts them in whatever order the decoder reports and records each one
 * as a bit in a mask. The mask-taking constructor then refuses the object unless all eight bits
 * are set. Companion.serializer hands out the single serializer instance; its descriptor is built
 * once in a static block and shared by encoding, decoding and the missing-field error.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryStats {
    public static final Companion Companion = new Companion();
    public final int percent;
    public final float temperature;
    public final boolean isCharging;
    public final String health;
    public final String technology;
    public final int voltage;
    public final int capacity;
    public final String remainingTime;

    public BatteryStats(int percent, float temperature, boolean isCharging, String health, String technology, int voltage, int capacity, String remainingTime) {
        // Only remainingTime is rejected when null; health and technology are stored exactly as
        // passed.
        Intrinsics.checkNotNullParameter(remainingTime, "remainingTime");
        this.percent = percent;
        this.temperature = temperature;
        this.isCharging = isCharging;
        this.health = health;
        this.technology = technology;
        this.voltage = voltage;
        this.capacity = capacity;
        this.remainingTime = remainingTime;
    }

    // Used by the serializer; seen is the bit mask of the decoded fields.
    public BatteryStats(int seen, int percent, float temperature, boolean isCharging, String health, String technology, int voltage, int capacity, String remainingTime) {
        // 255 is the low eight bits, one per element index. For example, if remainingTime never
        // arrived, seen is 127, 127 != 255, and the missing-field exception reports the absent
        // element using the shared descriptor; bits above the eighth are masked off and ignored.
        if (255 != (seen & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this throw is never reached; it only
            // ends the branch so the final fields need no assignment on this path.
            throw null;
        } else {
            this.percent = percent;
            this.temperature = temperature;
            this.isCharging = isCharging;
            this.health = health;
            this.technology = technology;
            this.voltage = voltage;
            this.capacity = capacity;
            this.remainingTime = remainingTime;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BatteryStats)) {
            return false;
        } else {
            BatteryStats other = (BatteryStats) o;
            if (this.percent != other.percent) {
                return false;
            } else if (Float.compare(this.temperature, other.temperature) != 0) {
                return false;
            } else if (this.isCharging != other.isCharging) {
                return false;
            } else if (!Intrinsics.areEqual(this.health, other.health)) {
                return false;
            } else if (!Intrinsics.areEqual(this.technology, other.technology)) {
                return false;
            } else if (this.voltage != other.voltage) {
                return false;
            } else if (this.capacity != other.capacity) {
                return false;
            } else if (!Intrinsics.areEqual(this.remainingTime, other.remainingTime)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines all eight fields in declaration order with the multiplier 31; each field's hash
        // matches the equality test used for it in equals, so equal objects give equal hashes.
        int result = Integer.hashCode(this.percent);
        result = (result * 31 + Float.hashCode(this.temperature)) * 31 + Boolean.hashCode(this.isCharging);
        result = (result * 31 + this.health.hashCode()) * 31 + this.technology.hashCode();
        result = (result * 31 + Integer.hashCode(this.voltage)) * 31 + Integer.hashCode(this.capacity);
        return result * 31 + this.remainingTime.hashCode();
    }

    @Override
    public String toString() {
        return "BatteryStats(percent=" + this.percent + ", temperature=" + this.temperature + ", isCharging=" + this.isCharging + ", health=" + this.health + ", technology=" + this.technology + ", voltage=" + this.voltage + ", capacity=" + this.capacity + ", remainingTime=" + this.remainingTime + ')';
    }

    /**
     * Single shared serializer; element index i must mean the same field in the descriptor, in
     * childSerializers, in the decode switch and in serialize, or fields would be swapped or
     * misreported.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final BatteryStats.$serializer INSTANCE = new BatteryStats.$serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One serializer per element in descriptor order; the same int serializer serves
            // indices 0, 5 and 6.
            return new KSerializer[]{intSerializer, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer, intSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // BatteryStats has no type parameters, so there are no parameter serializers to
            // supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public BatteryStats deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result of decodeSequentially is not used; fields are always read through the
            // decodeElementIndex loop below.
            input.decodeSequentially();
            // Defaults are placeholders only: a field absent from the input keeps its default but
            // also leaves its bit in seen clear, so the constructor rejects it.
            String health = null;
            String technology = null;
            String remainingTime = null;
            boolean isCharging = false;
            boolean reading = true;
            float temperature = 0.0F;
            int voltage = 0;
            int capacity = 0;
            int percent = 0;
            int seen = 0;

            // Runs until the decoder reports DECODE_DONE; a repeated element overwrites the
            // earlier value, and OR-ing the same bit again leaves seen unchanged.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        percent = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        temperature = input.decodeFloatElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        isCharging = input.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        health = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        technology = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        voltage = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        capacity = input.decodeIntElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        remainingTime = input.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        // Any index other than DECODE_DONE and 0 to 7 aborts decoding here.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the object is built, so a missing field is reported
            // only after the whole input has been consumed.
            input.endStructure(descriptor);
            // Passes the mask so the constructor can check that all eight fields were read.
            return new BatteryStats(seen, percent, temperature, isCharging, health, technology, voltage, capacity, remainingTime);
        }

        public void serialize(Encoder encoder, BatteryStats value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // All eight elements are always written, in index order, matching the order of the
            // descriptor.
            composite.encodeIntElement(descriptor, 0, value.percent);
            composite.encodeFloatElement(descriptor, 1, value.temperature);
            composite.encodeBooleanElement(descriptor, 2, value.isCharging);
            composite.encodeStringElement(descriptor, 3, value.health);
            composite.encodeStringElement(descriptor, 4, value.technology);
            composite.encodeIntElement(descriptor, 5, value.voltage);
            composite.encodeIntElement(descriptor, 6, value.capacity);
            composite.encodeStringElement(descriptor, 7, value.remainingTime);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point for the untyped serializer interface; the cast throws ClassCastException
            // for any value that is not a BatteryStats.
            serialize(encoder, (BatteryStats) value);
        }

        static {
            // The serial name is the fully qualified class name and the element count is 8; each
            // element is added with false, meaning not optional, which is why the decode mask must
            // be complete.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.alsavan.model.BatteryStats", INSTANCE, 8);
            generated.addElement("percent", false);
            generated.addElement("temperature", false);
            generated.addElement("isCharging", false);
            generated.addElement("health", false);
            generated.addElement("technology", false);
            generated.addElement("voltage", false);
            generated.addElement("capacity", false);
            generated.addElement("remainingTime", false);
            descriptor = generated;
        }
    }

    public static final class Companion {
        /**
         * Returns the same instance every time, so callers share one descriptor.
         */
        public final KSerializer serializer() {
            return BatteryStats.$serializer.INSTANCE;
        }
    }
}
