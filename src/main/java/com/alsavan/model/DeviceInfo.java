/*
 * Holds an immutable description of a device, six text fields plus one integer percentage, and
 * converts it to and from kotlinx.serialization formats. Decoding collects elements in any order
 * into locals and marks each one in a seven-bit mask. The mask-taking constructor then requires
 * every bit, so an input missing any field is rejected. The outer static serializer method and
 * Companion.serializer both return the single $serializer instance. That instance's descriptor,
 * built once in a static block, is used for encoding, decoding and error reporting.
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

public final class DeviceInfo {
    public static final Companion Companion = new Companion();

    /**
     * The typed serializer, for Kotlin callers.
     */
    public static KSerializer<DeviceInfo> serializer() {
        // Delegates to the companion, so this returns the same object as $serializer.INSTANCE.
        return Companion.serializer();
    }
    public final String model;
    public final String brand;
    public final String processor;
    public final String androidVersion;
    public final String uptime;
    public final String deepSleep;
    public final int deepSleepPercent;

    public DeviceInfo(String model, String brand, String processor, String androidVersion, String uptime, String deepSleep, int deepSleepPercent) {
        // model, androidVersion, uptime and deepSleep are rejected when null; brand and processor
        // are stored as passed.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(androidVersion, "androidVersion");
        Intrinsics.checkNotNullParameter(uptime, "uptime");
        Intrinsics.checkNotNullParameter(deepSleep, "deepSleep");
        this.model = model;
        this.brand = brand;
        this.processor = processor;
        this.androidVersion = androidVersion;
        this.uptime = uptime;
        this.deepSleep = deepSleep;
        this.deepSleepPercent = deepSleepPercent;
    }

    // Used by the serializer; seen is the bit mask of the decoded fields.
    public DeviceInfo(int seen, String model, String brand, String processor, String androidVersion, String uptime, String deepSleep, int deepSleepPercent) {
        // 127 covers the seven element bits. For example, if deepSleepPercent is absent, seen is
        // 63, 63 != 127, and the missing-field exception names that element using the descriptor.
        if (127 != (seen & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, DeviceInfo.$serializer.INSTANCE.getDescriptor());
            // Never reached, since the call above always throws; it ends the branch so the final
            // fields need no assignment here.
            throw null;
        } else {
            this.model = model;
            this.brand = brand;
            this.processor = processor;
            this.androidVersion = androidVersion;
            this.uptime = uptime;
            this.deepSleep = deepSleep;
            this.deepSleepPercent = deepSleepPercent;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DeviceInfo)) {
            return false;
        } else {
            DeviceInfo other = (DeviceInfo) o;
            // Compares the text fields in declaration order with the null-safe areEqual; the first
            // difference returns false.
            if (!Intrinsics.areEqual(this.model, other.model)) {
                return false;
            } else if (!Intrinsics.areEqual(this.brand, other.brand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.processor, other.processor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.androidVersion, other.androidVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uptime, other.uptime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deepSleep, other.deepSleep)) {
                return false;
            } else {
                // The integer field is compared last and its result returned directly.
                return this.deepSleepPercent == other.deepSleepPercent;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the six strings and then the integer in declaration order with multiplier 31,
        // using the same fields as equals so equal objects hash alike.
        return (((((this.model.hashCode() * 31 + this.brand.hashCode()) * 31 + this.processor.hashCode()) * 31 + this.androidVersion.hashCode()) * 31 + this.uptime.hashCode()) * 31 + this.deepSleep.hashCode()) * 31 + Integer.hashCode(this.deepSleepPercent);
    }

    @Override
    public String toString() {
        return "DeviceInfo(model=" + this.model + ", brand=" + this.brand + ", processor=" + this.processor + ", androidVersion=" + this.androidVersion + ", uptime=" + this.uptime + ", deepSleep=" + this.deepSleep + ", deepSleepPercent=" + this.deepSleepPercent + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final DeviceInfo.$serializer INSTANCE = new DeviceInfo.$serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Six string serializers for indices 0 to 5, then the int serializer for index 6,
            // matching the descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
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
        public DeviceInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result of decodeSequentially is not used; the loop below reads every element by
            // index.
            input.decodeSequentially();
            // Null and zero defaults stand only until an element is read; any field never read
            // keeps its bit clear and is rejected by the constructor.
            String model = null;
            String brand = null;
            String processor = null;
            String androidVersion = null;
            String uptime = null;
            String deepSleep = null;
            boolean reading = true;
            int deepSleepPercent = 0;
            int seen = 0;

            // Loops until DECODE_DONE; a repeated element replaces the earlier value and sets the
            // same bit again.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        model = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        brand = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        processor = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        androidVersion = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        uptime = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        deepSleep = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        deepSleepPercent = input.decodeIntElement(descriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        // Any index other than DECODE_DONE and 0 to 6 stops decoding with this
                        // exception.
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure before the constructor checks the mask.
            input.endStructure(descriptor);
            return new DeviceInfo(seen, model, brand, processor, androidVersion, uptime, deepSleep, deepSleepPercent);
        }

        public void serialize(Encoder encoder, DeviceInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes all seven elements in index order; no field is skipped.
            composite.encodeStringElement(descriptor, 0, value.model);
            composite.encodeStringElement(descriptor, 1, value.brand);
            composite.encodeStringElement(descriptor, 2, value.processor);
            composite.encodeStringElement(descriptor, 3, value.androidVersion);
            composite.encodeStringElement(descriptor, 4, value.uptime);
            composite.encodeStringElement(descriptor, 5, value.deepSleep);
            composite.encodeIntElement(descriptor, 6, value.deepSleepPercent);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point for the untyped interface; casting a non-DeviceInfo value throws
            // ClassCastException.
            serialize(encoder, (DeviceInfo) value);
        }

        static {
            // The serial name is the fully qualified class name, with seven elements each marked
            // non-optional, in the same order as the indices above.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.alsavan.model.DeviceInfo", INSTANCE, 7);
            generated.addElement("model", false);
            generated.addElement("brand", false);
            generated.addElement("processor", false);
            generated.addElement("androidVersion", false);
            generated.addElement("uptime", false);
            generated.addElement("deepSleep", false);
            generated.addElement("deepSleepPercent", false);
            descriptor = generated;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared instance used by the outer static serializer method as well.
         */
        public final KSerializer serializer() {
            return DeviceInfo.$serializer.INSTANCE;
        }
    }
}
