package app.mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

/**
 * Builds the main-thread dispatcher on top of an asynchronous Handler.
 */
abstract class MainThreadHandler {

    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * A failure in the reflective lookup or call leaves this null instead of throwing during
         * class initialisation.
         */
        private val asyncDispatcher = runCatching {
            createAsyncHandler(Looper.getMainLooper())
        }.mapCatching { handler ->
            HandlerDispatcher(handler)
        }.getOrNull()

        /**
         * Creates a Handler whose messages are asynchronous, by calling Handler.createAsync through reflection.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun createAsyncHandler(looper: Looper): Handler = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler

    }
}
