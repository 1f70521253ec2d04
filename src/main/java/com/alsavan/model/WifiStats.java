/*
 * Holds one reading made of a connected flag, ssid and ip strings, and three int measures (speed,
 * signal, signalDbm) as an immutable value, and maps it to and from kotlinx.serialization formats
 * as a six-element structure. The nested $serializer singleton writes the six fields in index
 * order using the primitive boolean, string and int encoders. On reading, it records each element
 * it meets in a bitmask. The bitmask constructor refuses the result unless all six were present.
 * Companion and the static serializer() both return that singleton.
 */
package com.alsavan.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class WifiStats {
    public static final Companion Companion = new Companion();

    /**
     * The typed serializer, for Kotlin callers.
     */
    public static KSerializer<WifiStats> serializer() {
        // Returns the same object as Companion.serializer() and $serializer.INSTANCE.
        return Companion.serializer();
    }
    public final boolean connected;
    public final String ssid;
    public final String ip;
    public final int speed;
    public final int signal;
    public final int signalDbm;

    /**
     * Parameters come in a different order from the fields (ints first, then the two strings, then
     * connected), so callers must follow this order rather than the declaration order; the values
     * are stored without checks.
     */
    public WifiStats(int speed, int signal, int signalDbm, String ssid, String ip, boolean connected) {
        this.connected = connected;
        this.ssid = ssid;
        this.ip = ip;
        this.speed = speed;
        this.signal = signal;
        this.signalDbm = signalDbm;
    }

    // Used by the serializer; every one of the six fields must have been read.
    public WifiStats(int seenFields, boolean connected, String ssid, String ip, int speed, int signal, int signalDbm) {
        // 0x3f keeps the six element bits, and 63 means every one was read. Example: without ip
        // (index 2, bit 4), seenFields is 59, so a missing-field exception is thrown.
        if (63 != (seenFields & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.connected = connected;
        this.ssid = ssid;
        this.ip = ip;
        this.speed = speed;
        this.signal = signal;
        this.signalDbm = signalDbm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiStats)) {
            return false;
        }
        WifiStats wifiStats = (WifiStats) other;
        // Primitives compare with ==, and strings with Intrinsics.areEqual, which accepts nulls on
        // both sides.
        return this.connected == wifiStats.connected && Intrinsics.areEqual(this.ssid, wifiStats.ssid) && Intrinsics.areEqual(this.ip, wifiStats.ip) && this.speed == wifiStats.speed && this.signal == wifiStats.signal && this.signalDbm == wifiStats.signalDbm;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and Integer.hashCode returns
        // the int itself. The six parts are folded as h * 31 + next in field order, so flipping
        // connected alone changes the result by 6 times 31 to the fifth power, with int
        // wrap-around.
        return (((((((((Boolean.hashCode(this.connected) * 31) + this.ssid.hashCode()) * 31) + this.ip.hashCode()) * 31) + Integer.hashCode(this.speed)) * 31) + Integer.hashCode(this.signal)) * 31) + Integer.hashCode(this.signalDbm);
    }

    @Override
    public final String toString() {
        return "WifiStats(connected=" + this.connected + ", ssid=" + this.ssid + ", ip=" + this.ip + ", speed=" + this.speed + ", signal=" + this.signal + ", signalDbm=" + this.signalDbm + ')';
    }

    public static final class $serializer implements GeneratedSerializer<WifiStats> {


        /**
         * Single shared instance; the private constructor prevents any other instance.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Indices 0 to 5 set here are shared by deserialize, serialize and childSerializers;
            // the false flag marks every element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alsavan.model.WifiStats", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("connected", false);
            pluginGeneratedSerialDescriptor.addElement("ssid", false);
            pluginGeneratedSerialDescriptor.addElement("ip", false);
            pluginGeneratedSerialDescriptor.addElement("speed", false);
            pluginGeneratedSerialDescriptor.addElement("signal", false);
            pluginGeneratedSerialDescriptor.addElement("signalDbm", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The two strings and three ints each reuse one serializer instance; the array order
            // follows the descriptor indices.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public WifiStats deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is not used; elements are always read by index.
            input.decodeSequentially();
            // Primitive locals start at false or 0 and the strings at null only so that every
            // local has a value; the mask check rejects any result where one of them was never
            // overwritten.
            int seenFields = 0;
            boolean connected = false;
            int speed = 0;
            int signal = 0;
            int signalDbm = 0;
            String ssid = null;
            String ip = null;
            boolean reading = true;
            while (reading) {
                // Yields each element index as the decoder meets it, not necessarily in order,
                // then DECODE_DONE at the end.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // Primitive elements are read directly, so a repeated element simply
                        // overwrites the earlier value.
                        connected = input.decodeBooleanElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        ssid = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        ip = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        speed = input.decodeIntElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        signal = input.decodeIntElement(descriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        signalDbm = input.decodeIntElement(descriptor, 5);
                        seenFields |= 32;
                        break;
                    default:
                        // Any other index aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Validation happens in the bitmask constructor, after the structure has been closed.
            return new WifiStats(seenFields, connected, ssid, ip, speed, signal, signalDbm);
        }

        @Override
        public void serialize(Encoder encoder, WifiStats value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written in index order 0 to 5, with every field written every time.
            output.encodeBooleanElement(descriptor, 0, value.connected);
            output.encodeStringElement(descriptor, 1, value.ssid);
            output.encodeStringElement(descriptor, 2, value.ip);
            output.encodeIntElement(descriptor, 3, value.speed);
            output.encodeIntElement(descriptor, 4, value.signal);
            output.encodeIntElement(descriptor, 5, value.signalDbm);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // WifiStats is not generic, so there are no argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        public final KSerializer<WifiStats> serializer() {
            // Same singleton that the static WifiStats.serializer() returns.
            return $serializer.INSTANCE;
        }
    }
}
