package support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializer helpers the generated model code calls, handed on to kotlinx.serialization.
 */
public final class SerializerSupport {
    private SerializerSupport() {
    }

    /**
     * Throws kotlinx's MissingFieldException naming each required element whose bit is absent.
     */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static KSerializer nullableOf(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
