/*
 * Holds one snapshot of seven statistic groups (cpu, gpu, ram, storage, battery, network, display)
 * as an immutable value with value-based equality, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer singleton describes the shape as a
 * seven-element structure and writes each group through that group's own serializer. On reading,
 * it collects elements in whatever order the decoder yields them and records each one in a
 * bitmask. The bitmask constructor then rejects the result unless all seven were seen. Companion
 * and the static serializer() both hand out that same singleton.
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

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class SystemStats {
    /**
     * Static holder so callers can write SystemStats.Companion.serializer(); it keeps no state of
     * its own.
     */
    public static final Companion Companion = new Companion();

    /**
     * The typed serializer, for Kotlin callers.
     */
    public static KSerializer<SystemStats> serializer() {
        // Delegates to Companion, so this method, Companion.serializer() and $serializer.INSTANCE
        // all yield one and the same object.
        return Companion.serializer();
    }
    /**
     * Each group is read and written through its own type's $serializer; the declaration order of
     * these seven fields matches descriptor indices 0 to 6.
     */
    public final CpuStats cpu;
    public final GpuStats gpu;
    public final RamStats ram;
    public final StorageStats storage;
    public final BatteryStats battery;
    public final NetworkStats network;
    public final DisplayStats display;

    // Used by the serializer; every one of the seven fields must have been read.
    public SystemStats(int seenFields, CpuStats cpu, GpuStats gpu, RamStats ram, StorageStats storage, BatteryStats battery, NetworkStats network, DisplayStats display) {
        // Bit i of seenFields is set when element i was decoded, so 0x7f keeps the seven known
        // bits and 127 means all are present. Example: if battery (index 4, bit 16) never
        // appeared, seenFields is 111, which differs from 127, so a missing-field exception is
        // thrown against this descriptor.
        if (127 != (seenFields & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns; the throw tells the compiler the fields are
            // never assigned on this path.
            throw null;
        }
        this.cpu = cpu;
        this.gpu = gpu;
        this.ram = ram;
        this.storage = storage;
        this.battery = battery;
        this.network = network;
        this.display = display;
    }

    /**
     * Constructor for ordinary callers: there is no presence check, and the arguments are stored
     * exactly as given.
     */
    public SystemStats(CpuStats cpu, GpuStats gpu, RamStats ram, StorageStats storage, BatteryStats battery, NetworkStats network, DisplayStats display) {
        this.cpu = cpu;
        this.gpu = gpu;
        this.ram = ram;
        this.storage = storage;
        this.battery = battery;
        this.network = network;
        this.display = display;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemStats)) {
            return false;
        }
        SystemStats systemStats = (SystemStats) other;
        // Two snapshots are equal when every group compares equal by Intrinsics.areEqual, which
        // treats two nulls as equal; evaluation stops at the first group that differs.
        return Intrinsics.areEqual(this.cpu, systemStats.cpu) && Intrinsics.areEqual(this.gpu, systemStats.gpu) && Intrinsics.areEqual(this.ram, systemStats.ram) && Intrinsics.areEqual(this.storage, systemStats.storage) && Intrinsics.areEqual(this.battery, systemStats.battery) && Intrinsics.areEqual(this.network, systemStats.network) && Intrinsics.areEqual(this.display, systemStats.display);
    }

    @Override
    public final int hashCode() {
        // Folds the seven group hashes in field order as h = h * 31 + next, so equal snapshots
        // give equal hashes as equals requires; int overflow simply wraps around.
        return (((((((((((this.cpu.hashCode() * 31) + this.gpu.hashCode()) * 31) + this.ram.hashCode()) * 31) + this.storage.hashCode()) * 31) + this.battery.hashCode()) * 31) + this.network.hashCode()) * 31) + this.display.hashCode();
    }

    @Override
    public final String toString() {
        // Renders each group through its own toString, in field order.
        return "SystemStats(cpu=" + this.cpu + ", gpu=" + this.gpu + ", ram=" + this.ram + ", storage=" + this.storage + ", battery=" + this.battery + ", network=" + this.network + ", display=" + this.display + ')';
    }

    public static final class $serializer implements GeneratedSerializer<SystemStats> {


        /**
         * Single shared instance; the private constructor below keeps any other instance from
         * being made.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and returned by every call to getDescriptor.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Names the structure and declares seven elements. The order of the addElement calls
            // fixes indices 0 to 6, which deserialize, serialize and childSerializers all rely on,
            // so reordering one means reordering all. The false flag marks each element as not
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alsavan.model.SystemStats", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("cpu", false);
            pluginGeneratedSerialDescriptor.addElement("gpu", false);
            pluginGeneratedSerialDescriptor.addElement("ram", false);
            pluginGeneratedSerialDescriptor.addElement("storage", false);
            pluginGeneratedSerialDescriptor.addElement("battery", false);
            pluginGeneratedSerialDescriptor.addElement("network", false);
            pluginGeneratedSerialDescriptor.addElement("display", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element serializers, listed in descriptor index order.
            return new KSerializer[]{CpuStats.$serializer.INSTANCE, GpuStats.$serializer.INSTANCE, RamStats.$serializer.INSTANCE, StorageStats.$serializer.INSTANCE, BatteryStats.$serializer.INSTANCE, NetworkStats.$serializer.INSTANCE, DisplayStats.$serializer.INSTANCE};
        }

        @Override
        public SystemStats deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is not used; elements are always read by index.
            input.decodeSequentially();
            // Each group starts as null and seenFields starts at 0; the constructor's mask check,
            // not these defaults, decides whether the result is valid.
            int seenFields = 0;
            CpuStats cpuStats = null;
            GpuStats gpuStats = null;
            RamStats ramStats = null;
            StorageStats storageStats = null;
            BatteryStats batteryStats = null;
            NetworkStats networkStats = null;
            DisplayStats displayStats = null;
            boolean reading = true;
            while (reading) {
                // The decoder returns the index of the next element it reads, in any order, or
                // DECODE_DONE when the structure ends.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed in as the previous value, so if the same
                        // element appears twice, the second read is given the first result; bit 1
                        // marks cpu as seen.
                        cpuStats = (CpuStats) input.decodeSerializableElement(descriptor, 0, CpuStats.$serializer.INSTANCE, cpuStats);
                        seenFields |= 1;
                        break;
                    case 1:
                        gpuStats = (GpuStats) input.decodeSerializableElement(descriptor, 1, GpuStats.$serializer.INSTANCE, gpuStats);
                        seenFields |= 2;
                        break;
                    case 2:
                        ramStats = (RamStats) input.decodeSerializableElement(descriptor, 2, RamStats.$serializer.INSTANCE, ramStats);
                        seenFields |= 4;
                        break;
                    case 3:
                        storageStats = (StorageStats) input.decodeSerializableElement(descriptor, 3, StorageStats.$serializer.INSTANCE, storageStats);
                        seenFields |= 8;
                        break;
                    case 4:
                        batteryStats = (BatteryStats) input.decodeSerializableElement(descriptor, 4, BatteryStats.$serializer.INSTANCE, batteryStats);
                        seenFields |= 16;
                        break;
                    case 5:
                        networkStats = (NetworkStats) input.decodeSerializableElement(descriptor, 5, NetworkStats.$serializer.INSTANCE, networkStats);
                        seenFields |= 32;
                        break;
                    case 6:
                        displayStats = (DisplayStats) input.decodeSerializableElement(descriptor, 6, DisplayStats.$serializer.INSTANCE, displayStats);
                        seenFields |= 64;
                        break;
                    default:
                        // Any index that is neither DECODE_DONE nor in 0 to 6 aborts the read.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before validation, so a missing field is reported only after
            // the input has been fully consumed.
            input.endStructure(descriptor);
            return new SystemStats(seenFields, cpuStats, gpuStats, ramStats, storageStats, batteryStats, networkStats, displayStats);
        }

        @Override
        public void serialize(Encoder encoder, SystemStats value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All seven groups are written every time, in index order, each through its own
            // serializer.
            output.encodeSerializableElement(descriptor, 0, CpuStats.$serializer.INSTANCE, value.cpu);
            output.encodeSerializableElement(descriptor, 1, GpuStats.$serializer.INSTANCE, value.gpu);
            output.encodeSerializableElement(descriptor, 2, RamStats.$serializer.INSTANCE, value.ram);
            output.encodeSerializableElement(descriptor, 3, StorageStats.$serializer.INSTANCE, value.storage);
            output.encodeSerializableElement(descriptor, 4, BatteryStats.$serializer.INSTANCE, value.battery);
            output.encodeSerializableElement(descriptor, 5, NetworkStats.$serializer.INSTANCE, value.network);
            output.encodeSerializableElement(descriptor, 6, DisplayStats.$serializer.INSTANCE, value.display);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SystemStats has no type parameters, so there are no argument serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        public final KSerializer<SystemStats> serializer() {
            // Same singleton that the static SystemStats.serializer() returns.
            return $serializer.INSTANCE;
        }
    }
}
