package serializers;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * The serializer of a model class, as the serialization plugin would generate it.
 */
public interface GeneratedClassSerializer<T> extends GeneratedSerializer<T> {
}
