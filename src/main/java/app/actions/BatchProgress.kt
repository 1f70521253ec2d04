package app.actions

import com.alsavan.model.BatchProgress as ProgressMessage

/**
 * The per-package progress callback of a batch: each call replies one progress message.
 */
class BatchProgress(
    private val service: AppService,
    private val callbackId: String,
) : (Int, Int, String) -> Unit {
    /**
     * current counts from 1, so the last message has current equal to total.
     */
    override fun invoke(current: Int, total: Int, packageName: String) {
        service.reply(
            callbackId,
            service.jsonCodec.encodeToString(ProgressMessage.serializer(), ProgressMessage(current, total, packageName)),
        )
    }
}
