package app.types

import kotlinx.serialization.Serializable

/**
 * The actions that can be run on a package.
 */
@Serializable
enum class ActionType {
    CLEAR_CACHE,
    CLEAR_DATA;

    companion object {
        /**
         * The serializer is made once, on first use, and shared through a static field.
         */
        @JvmField
        val lazySerializer = lazy { serializer() }
    }
}
