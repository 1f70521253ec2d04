package failures;

import kotlinx.serialization.SerializationException;

/**
 * Thrown when decoding meets an element index that the descriptor does not declare.
 */
public final class UnknownElementException extends SerializationException {
    public UnknownElementException(int index) {
        super("An unknown field for index " + index);
    }
}
