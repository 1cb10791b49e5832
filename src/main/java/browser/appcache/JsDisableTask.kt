package browser.appcache

import com.vk.superapp.browser.internal.cache.AppsCacheInMemoryManager

/**
 * Задача, которая выключает js у закэшированного приложения
 */
internal class JsDisableTask(
    private val cache: AppsCacheInMemoryManager,
    private val key: Long,
    private val appCache: AppCache
) : Runnable {
    override fun run() {
        // Если на приложение больше нет ссылок, выключаем js
        val refCount = cache.refCounts[key] ?: 0
        // A key that is not present counts as zero references, so JS is disabled then too.
        if (refCount <= 0) {
            appCache.webView!!.settings?.javaScriptEnabled = false
        }
    }
}
