package app.mainthread

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * kotlinx-coroutines-android's dispatcher for the given handler.
 */
fun HandlerDispatcher(handler: Handler) = handler.asCoroutineDispatcher()
