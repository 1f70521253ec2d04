/*
 * Immutable record of a package name, an app name, an optional icon string, a system flag and a
 * list of ActivityInfo entries, with value equality and a kotlinx.serialization serializer.
 * Deserialization reads five elements by index, sets one seenMask bit for each and passes the mask
 * to the six-argument constructor, which requires all five bits. iconBase64 must be present in the
 * payload but may hold null. The activities list is encoded and decoded through an
 * ArrayListSerializer that wraps ActivityInfo's serializer, so each entry follows that class's own
 * rules.
 */
package com.alsavan.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AppActivities {
    public static final Companion Companion = new Companion();

    /**
     * The typed serializer, for Kotlin callers.
     */
    public static KSerializer<AppActivities> serializer() {
        return Companion.serializer();
    }

    /**
     * Only index 4 needs a stored serializer: a list serializer built around
     * ActivityInfo.$serializer.INSTANCE. The null slots belong to elements handled by primitive
     * calls or by the inline nullable-string serializer.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, new ArrayListSerializer(ActivityInfo.$serializer.INSTANCE)};

    public final String packageName;

    public final String appName;

    public final String iconBase64;

    public final boolean isSystem;

    /**
     * Raw List type; when decoded, it is filled with ActivityInfo values by the list serializer.
     */
    public final List activities;

    // Used by the serializer; each bit of seenMask marks a field that was read.
    public AppActivities(int seenMask, String packageName, String appName, String iconBase64, boolean isSystem, List activities) {
        // 0x1f keeps five bits, one per element. Example: a payload with every field except
        // activities gives 1|2|4|8 = 15, and 15 != 31, so decoding throws. An explicit null icon
        // still sets bit 4 and passes the check.
        if (31 != (seenMask & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = packageName;
        this.appName = appName;
        this.iconBase64 = iconBase64;
        this.isSystem = isSystem;
        this.activities = activities;
    }

    public AppActivities(String packageName, String appName, String iconBase64, boolean isSystem, List activities) {

        // Intrinsics.checkNotNullParameter throws, naming appName, if it is null.
        Intrinsics.checkNotNullParameter(appName, "appName");

        this.packageName = packageName;
        this.appName = appName;
        this.iconBase64 = iconBase64;
        this.isSystem = isSystem;
        this.activities = activities;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppActivities)) {
            return false;
        }
        AppActivities other = (AppActivities) o;
        if (!Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(appName, other.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconBase64, other.iconBase64)) {
            return false;
        }
        if (isSystem != other.isSystem) {
            return false;
        }
        // List equality compares entries pairwise in order using ActivityInfo.equals.
        if (!Intrinsics.areEqual(activities, other.activities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = packageName.hashCode() * 31;
        result = (appName.hashCode() + result) * 31;
        String icon = this.iconBase64;
        // iconBase64 is handled as nullable, so a null icon contributes 0 instead of having
        // hashCode called on it.
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        // Boolean.hashCode adds 1231 when isSystem is true and 1237 when it is false.
        result = (Boolean.hashCode(isSystem) + result) * 31;
        // List hashCode folds the entry hashes in order, so two equal lists of ActivityInfo give
        // the same value.
        return activities.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AppActivities(packageName=" + packageName + ", appName=" + appName + ", iconBase64=" + iconBase64 + ", isSystem=" + isSystem
                + ", activities=" + activities + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = AppActivities.fieldSerializers;
            // Index 2 is wrapped with getNullable so a null icon can be written and read. The list
            // serializer is reused from fieldSerializers[4].
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, serializers[4]};
        }

        @Override
        public AppActivities deserialize(Decoder decoder) {

            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor model = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(model);

            KSerializer[] serializers = AppActivities.fieldSerializers;

            input.decodeSequentially();

            // Each local stays at null or false until its element is read, and seenMask records
            // which elements were seen.
            var isSystem = false;
            List activities = null;
            var seenMask = 0;
            String appName = null;
            String packageName = null;
            String iconBase64 = null;

            var reading = 1;

            while (reading != 0) {

                int index = input.decodeElementIndex(model);

                switch (index) {

                    case CompositeDecoder.DECODE_DONE:
                        reading = 0;
                        break;
                    case 0:
                        packageName = input.decodeStringElement(model, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        appName = input.decodeStringElement(model, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The nullable decode lets the element carry null. Bit 4 is set either
                        // way, so an explicit null still satisfies the required-field check.
                        iconBase64 = (String) input.decodeNullableSerializableElement(model, 2, StringSerializer.INSTANCE, iconBase64);
                        seenMask |= 4;
                        break;
                    case 3:
                        isSystem = input.decodeBooleanElement(model, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        // Decodes the whole list through the ArrayListSerializer, passing the
                        // value so far as the previous-value argument.
                        activities = (List) input.decodeSerializableElement(model, 4, serializers[4], activities);
                        seenMask |= 16;
                        break;
                    default:
                        // Any index above 4 is undeclared and stops decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(model);
            // All five bits are checked in the constructor, not in this loop.
            return new AppActivities(seenMask, packageName, appName, iconBase64, isSystem, activities);
        }

        public void serialize(Encoder encoder, AppActivities value) {

            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor model = $serializer.INSTANCE.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(model);

            output.encodeStringElement(model, 0, value.packageName);
            output.encodeStringElement(model, 1, value.appName);
            // encodeNullableSerializableElement lets the icon element carry a null value instead
            // of requiring a string.
            output.encodeNullableSerializableElement(model, 2, StringSerializer.INSTANCE, value.iconBase64);
            output.encodeBooleanElement(model, 3, value.isSystem);
            // Each ActivityInfo in the list is written through ActivityInfo.$serializer.
            output.encodeSerializableElement(model, 4, AppActivities.fieldSerializers[4], value.activities);
            output.endStructure(model);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge that casts the argument and delegates to the typed overload.
            serialize(encoder, (AppActivities) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            // Declares five elements, all marked required with false, in the order used by the
            // case labels and encode calls.
            PluginGeneratedSerialDescriptor model = new PluginGeneratedSerialDescriptor("com.alsavan.model.AppActivities", INSTANCE, 5);
            model.addElement("packageName", false);
            model.addElement("appName", false);
            model.addElement("iconBase64", false);
            model.addElement("isSystem", false);
            model.addElement("activities", false);
            descriptor = model;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Same singleton as $serializer.INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
