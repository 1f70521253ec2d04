/*
 * Immutable filter holding a type string that defaults to "all" and a search string that defaults
 * to empty, plus a kotlinx.serialization serializer that treats both as optional. The no-argument
 * constructor produces the defaults. deserialize records which elements it read in seenMask, and
 * the three-argument constructor substitutes the default for each unread one. serialize omits an
 * element equal to its default unless the encoder asks for defaults, so an omitted element comes
 * back as that same default when read.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AppActivityFilter {
    public static final Companion Companion = new Companion();

    /**
     * The typed serializer, for Kotlin callers.
     */
    public static KSerializer<AppActivityFilter> serializer() {
        return Companion.serializer();
    }

    public final String type;

    public final String search;

    public AppActivityFilter() {
        this.type = "all";
        this.search = "";
    }

    // Used by the serializer; fields whose bit is missing from seenMask keep their defaults.
    public AppActivityFilter(int seenMask, String type, String search) {
        // Bit 1 marks type and bit 2 marks search. Example: a payload with only search gives
        // seenMask 2, so type becomes "all" and search keeps the decoded value. A seenMask of 0
        // gives the same state as the no-argument constructor.
        this.type = (seenMask & 1) == 0 ? "all" : type;
        if ((seenMask & 2) == 0) {
            this.search = "";
        } else {
            this.search = search;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppActivityFilter)) {
            return false;
        }
        AppActivityFilter filter = (AppActivityFilter) o;
        if (!Intrinsics.areEqual(type, filter.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(search, filter.search)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With the defaults the result is "all".hashCode() * 31, because the empty string hashes
        // to 0.
        int result = type.hashCode() * 31;
        return search.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AppActivityFilter(type=" + type + ", search=" + search + ")";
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
            StringSerializer strings = StringSerializer.INSTANCE;
            // Both elements are plain strings; their optionality is declared in the descriptor,
            // not here.
            return new KSerializer[]{strings, strings};
        }

        @Override
        public AppActivityFilter deserialize(Decoder decoder) {

            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor model = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(model);

            input.decodeSequentially();
            // type and search stay null while absent, and the constructor replaces them with
            // defaults based on seenMask.
            String type = null;

            var reading = 1;

            String search = null;
            var seenMask = 0;


            while (reading != 0) {

                var index = input.decodeElementIndex(model);

                switch (index) {

                    case CompositeDecoder.DECODE_DONE:
                        reading = 0;
                        break;
                    case 0:
                        type = input.decodeStringElement(model, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        search = input.decodeStringElement(model, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // Only indices 0 and 1 exist, so any other index aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(model);

            // Unlike the other model classes, a missing element is not an error here; the
            // constructor fills in its default.
            return new AppActivityFilter(seenMask, type, search);
        }

        public void serialize(Encoder encoder, AppActivityFilter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor model = $serializer.INSTANCE.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(model);

            // Default values are only written when the format asks for them.
            if (output.shouldEncodeElementDefault(model, 0) || !Intrinsics.areEqual(value.type, "all")) {

                // Example: a type of "all" is skipped unless defaults are requested, while any
                // other type value is always written.
                output.encodeStringElement(model, 0, value.type);
            }

            // Same rule for search: an empty string is skipped unless the encoder asks for
            // defaults.
            if (output.shouldEncodeElementDefault(model, 1) || !Intrinsics.areEqual(value.search, "")) {

                output.encodeStringElement(model, 1, value.search);
            }
            output.endStructure(model);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge that casts the argument and delegates to the typed overload.
            serialize(encoder, (AppActivityFilter) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are supplied.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            // Both elements are added with true, marking them optional so decoders accept payloads
            // that leave them out.
            PluginGeneratedSerialDescriptor model = new PluginGeneratedSerialDescriptor("com.alsavan.model.AppActivityFilter", INSTANCE, 2);
            model.addElement("type", true);
            model.addElement("search", true);
            descriptor = model;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the shared serializer singleton.
            return AppActivityFilter.$serializer.INSTANCE;
        }

    }

}
