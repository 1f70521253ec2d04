/*
 * Immutable description of one activity: its name and three boolean flags, with value equality and
 * a kotlinx.serialization serializer. The four-argument constructor serves direct construction.
 * $serializer.deserialize reads elements in any order, sets one seenMask bit per element and
 * passes the mask to the five-argument constructor, which throws if any of the four is absent.
 * serialize always writes all four elements in index order, and AppActivities encodes its
 * activities list through this class's serializer.
 */
package com.alsavan.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ActivityInfo {

    public static final Companion Companion = new Companion();

    public final String activityName;

    public final boolean isExported;

    public final boolean canLaunchWithoutRoot;

    public final boolean hasLauncherIntent;

    // Used by the serializer; each bit of seenMask marks a field that was read.
    public ActivityInfo(int seenMask, String activityName, boolean isExported, boolean canLaunchWithoutRoot, boolean hasLauncherIntent) {
        // 0xf keeps the four low bits, and any value other than 15 means an element was missing.
        // Example: reading only activityName and isExported gives 1|2 = 3, so the missing-field
        // exception is thrown.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.activityName = activityName;
        this.isExported = isExported;
        this.canLaunchWithoutRoot = canLaunchWithoutRoot;
        this.hasLauncherIntent = hasLauncherIntent;
    }

    /**
     * activityName is null-checked, as hashCode dereferences it.
     */
    public ActivityInfo(String activityName, boolean isExported, boolean canLaunchWithoutRoot, boolean hasLauncherIntent) {

        // Only activityName needs the check, because the three flags are primitives and cannot be
        // null.
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        this.activityName = activityName;
        this.isExported = isExported;
        this.canLaunchWithoutRoot = canLaunchWithoutRoot;
        this.hasLauncherIntent = hasLauncherIntent;

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityInfo)) {
            return false;
        }
        ActivityInfo info = (ActivityInfo) o;
        // The name is compared first, then the three flags; the first difference found returns
        // false.
        if (!Intrinsics.areEqual(activityName, info.activityName)) {
            return false;
        }
        if (isExported != info.isExported) {
            return false;
        }
        if (canLaunchWithoutRoot != info.canLaunchWithoutRoot) {
            return false;
        }
        return hasLauncherIntent == info.hasLauncherIntent;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in field order. Example: for a name hash h with all three
        // flags false, the result is ((h*31 + 1237)*31 + 1237)*31 + 1237, since
        // Boolean.hashCode(false) is 1237.
        int result = activityName.hashCode() * 31;
        result = (Boolean.hashCode(isExported) + result) * 31;
        result = (Boolean.hashCode(canLaunchWithoutRoot) + result) * 31;
        return Boolean.hashCode(hasLauncherIntent) + result;
    }

    @Override
    public final String toString() {
        return "ActivityInfo(activityName=" + activityName + ", isExported=" + isExported + ", canLaunchWithoutRoot=" + canLaunchWithoutRoot
                + ", hasLauncherIntent=" + hasLauncherIntent + ")";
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

            // A single BooleanSerializer instance serves all three flag elements, and the order
            // matches the descriptor: string first, then three booleans.
            BooleanSerializer booleans = BooleanSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, booleans, booleans, booleans};
        }

        @Override
        public ActivityInfo deserialize(Decoder decoder) {

            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor model = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(model);

            // The return value is unused; every field is taken from the index loop below.
            input.decodeSequentially();
            // The flags start as false and activityName as null, so only seenMask can tell a false
            // that was read from one that was absent.
            var canLaunchWithoutRoot = false;
            var isExported = false;
            var seenMask = 0;
            String activityName = null;
            var hasLauncherIntent = false;

            var reading = 1;

            while (reading != 0) {

                var index = input.decodeElementIndex(model);

                switch (index) {

                    case CompositeDecoder.DECODE_DONE -> reading = 0;

                    case 0 -> {

                        activityName = input.decodeStringElement(model, 0);
                        seenMask |= 1;
                    }
                    case 1 -> {

                        isExported = input.decodeBooleanElement(model, 1);
                        seenMask |= 2;
                    }
                    case 2 -> {

                        canLaunchWithoutRoot = input.decodeBooleanElement(model, 2);
                        seenMask |= 4;
                    }
                    case 3 -> {

                        hasLauncherIntent = input.decodeBooleanElement(model, 3);
                        seenMask |= 8;
                    }
                    // Indices above 3 are not declared in the descriptor and abort decoding.
                    default -> throw new UnknownFieldException(index);
                }
            }

            input.endStructure(model);
            // The constructor checks that all four bits are set before it stores anything.
            return new ActivityInfo(seenMask, activityName, isExported, canLaunchWithoutRoot, hasLauncherIntent);
        }

        public void serialize(Encoder encoder, ActivityInfo value) {

            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor model = $serializer.INSTANCE.getDescriptor();

            CompositeEncoder output = encoder.beginStructure(model);

            // Elements are written in descriptor order with no default check, so every element
            // appears in the output.
            output.encodeStringElement(model, 0, value.activityName);
            output.encodeBooleanElement(model, 1, value.isExported);
            output.encodeBooleanElement(model, 2, value.canLaunchWithoutRoot);
            output.encodeBooleanElement(model, 3, value.hasLauncherIntent);

            output.endStructure(model);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts the argument and delegates to the typed overload; any other type throws
            // ClassCastException.
            serialize(encoder, (ActivityInfo) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no generic parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            // Declares four required elements (false means not optional) in the index order that
            // deserialize and serialize rely on.
            PluginGeneratedSerialDescriptor model = new PluginGeneratedSerialDescriptor("com.alsavan.model.ActivityInfo", INSTANCE, 4);

            model.addElement("activityName", false);
            model.addElement("isExported", false);
            model.addElement("canLaunchWithoutRoot", false);
            model.addElement("hasLauncherIntent", false);
            descriptor = model;

        }
    }

    public static final class Companion {

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }
}
