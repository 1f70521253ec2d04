/*
 * Immutable result record made of a success flag, a message, a package name and an action type,
 * with value equality and a kotlinx.serialization serializer. Direct callers use the four-argument
 * constructor, which rejects null references. Decoding goes through $serializer.deserialize, which
 * reads elements by index, sets one bit per element in a mask and hands the mask to the
 * five-argument constructor; that constructor throws when any field is missing. serialize writes
 * the same four elements in index order 0 to 3, so encoding and decoding agree on element indices.
 */
package com.alsavan.model;

import app.types.ActionType;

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

public final class ActionResult {
    public static final Companion Companion = new Companion();

    /**
     * The typed serializer, for Kotlin callers.
     */
    public static KSerializer<ActionResult> serializer() {
        return Companion.serializer();
    }

    /**
     * The array is indexed by element. Slots 0 to 2 stay null because those elements use primitive
     * encode and decode calls, while slot 3 holds the ActionType serializer that both serialize
     * and deserialize use for the action element.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, ActionType.Companion.serializer()};

    public final boolean success;

    public final String message;

    public final String packageName;

    public final ActionType action;

    // Used by the serializer; each bit of seenMask marks a field that was read.
    public ActionResult(int seenMask, boolean success, String message, String packageName, ActionType action) {
        // All four low bits must be set. Example: a payload without action yields seenMask 1|2|4 =
        // 7, and 7 != 15, so decoding fails here rather than building a result with a null action.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            // Not reached when throwMissingFieldException throws; it tells the compiler this branch never
            // falls through.
            throw null;
        }
        this.success = success;
        this.message = message;
        this.packageName = packageName;
        this.action = action;
    }

    /**
     * message, packageName and action are checked for null, as hashCode calls
     * message.hashCode().
     */
    public ActionResult(boolean success, String message, String packageName, ActionType action) {

        // Intrinsics.checkNotNullParameter throws, naming the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(action, "action");

        this.success = success;
        this.message = message;
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionResult)) {
            return false;
        }
        ActionResult result = (ActionResult) o;
        if (success != result.success) {
            return false;
        }
        if (!Intrinsics.areEqual(message, result.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageName, result.packageName)) {
            return false;
        }
        return action == result.action;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over the fields in declaration order, so equal objects hash
        // equally. Boolean.hashCode gives 1231 for true and 1237 for false, so this first step
        // yields 38161 or 38347.
        int result = Boolean.hashCode(success) * 31;
        result = (message.hashCode() + result) * 31;
        result = (packageName.hashCode() + result) * 31;
        return action.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ActionResult(success=" + success + ", message=" + message + ", packageName=" + packageName + ", action=" + action + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        /**
         * Built once in the static block below and shared by every call; the five-argument
         * constructor also uses it to report missing fields.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {

        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = ActionResult.fieldSerializers;
            // Returns one serializer per element in index order: boolean, string, string, then the
            // shared ActionType serializer taken from fieldSerializers[3].
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, serializers[3]};
        }

        @Override
        public ActionResult deserialize(Decoder decoder) {

            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor model = this.getDescriptor();

            CompositeDecoder input = decoder.beginStructure(model);

            KSerializer[] serializers = ActionResult.fieldSerializers;

            // The return value is discarded; the loop below reads elements in whatever order the
            // decoder reports them.
            input.decodeSequentially();

            // These locals hold placeholders until their element is read, and only seenMask shows
            // which ones were actually filled.
            var seenMask = 0;
            var success = false;
            String message = null;
            String packageName = null;
            ActionType action = null;

            var reading = 1;

            while (reading != 0) {

                // Yields the next element index, or DECODE_DONE when the structure has no more
                // elements.
                int index = input.decodeElementIndex(model);

                switch (index) {

                    case CompositeDecoder.DECODE_DONE -> reading = 0;

                    case 0 -> {

                        success = input.decodeBooleanElement(model, 0);
                        seenMask |= 1;
                    }
                    case 1 -> {

                        message = input.decodeStringElement(model, 1);
                        seenMask |= 2;
                    }
                    case 2 -> {

                        packageName = input.decodeStringElement(model, 2);
                        seenMask |= 4;
                    }
                    case 3 -> {

                        action = (ActionType) input.decodeSerializableElement(model, 3, serializers[3], action);
                        seenMask |= 8;
                    }
                    // An index outside 0..3 is not declared in the descriptor, so decoding stops
                    // with an exception.
                    default -> throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(model);
            // The constructor, not this loop, rejects the result when any of the four bits is
            // unset.
            return new ActionResult(seenMask, success, message, packageName, action);
        }

        public void serialize(Encoder encoder, ActionResult value) {

            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            // All four elements are written without any default check, because the descriptor
            // marks none of them optional.
            SerialDescriptor model = $serializer.INSTANCE.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(model);
            output.encodeBooleanElement(model, 0, value.success);
            output.encodeStringElement(model, 1, value.message);
            output.encodeStringElement(model, 2, value.packageName);
            output.encodeSerializableElement(model, 3, ActionResult.fieldSerializers[3], value.action);
            output.endStructure(model);

        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; any argument that is not an ActionResult
            // fails with ClassCastException.
            serialize(encoder, (ActionResult) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ActionResult has no type parameters, so no serializers are supplied here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            // Sets the serial name and four elements whose positions must match the case labels in
            // deserialize and the encode calls in serialize; passing false marks each element as
            // required.
            PluginGeneratedSerialDescriptor model = new PluginGeneratedSerialDescriptor("com.alsavan.model.ActionResult", INSTANCE, 4);
            model.addElement("success", false);
            model.addElement("message", false);
            model.addElement("packageName", false);
            model.addElement("action", false);
            descriptor = model;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton as $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return ActionResult.$serializer.INSTANCE;
        }

    }
}
