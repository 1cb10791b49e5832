/*
 * Runnable whose run reads Stat.a and does nothing else.
 */
package stats

import app.storage3.StorageData
import com.vk.stat.Stat

class StatDataTask(
    private val isRetry: Boolean,
    private val isSilent: Boolean,
    private val data: StorageData
) : Runnable {
    override fun run() {
        Stat.a
    }
}
