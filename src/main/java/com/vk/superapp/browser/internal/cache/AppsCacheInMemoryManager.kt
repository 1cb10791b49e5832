/*
 * Keeps app cache entries and their WebViews alive while callers hold them, and tears them down
 * afterwards. acquire and release keep a count for each key. When a release brings the count to
 * zero, the entry's JS controller is destroyed, a delayed JsDisableTask is posted, any deferred
 * cleanups run, and a main-thread message is scheduled to evict the key later. When the holder
 * reports an eviction or a replacement, the old WebView is destroyed on the UI thread, or the
 * cleanup waits in pendingActions while the key is still counted.
 */
package com.vk.superapp.browser.internal.cache

import android.os.Handler
import android.os.Looper
import android.os.Message
import browser.appcache.AppCache
import browser.appcache.AppCacheHolder
import browser.appcache.JsDisableTask
import cacheevents.AppCacheListener
import com.vk.superapp.core.utils.ThreadUtils
import superapp.bridge.SuperappBridge
import java.util.concurrent.TimeUnit

internal class AppsCacheInMemoryManager : SuperappBridge {

    /**
     * Delay between a key's count reaching zero and its eviction: 15 minutes, which is 900000 ms.
     */
    private val expiryMillis: Long = TimeUnit.MINUTES.toMillis(15)

    internal val refCounts = HashMap<Long, Int>(2)
    /**
     * Cleanups deferred for keys that were evicted while their count was above zero; release runs
     * them when the count drops to zero.
     */
    private val pendingActions = HashMap<Long, MutableCollection<() -> Unit>>()
    private val expiryTokens = HashMap<Long, Any>()

    /**
     * Handler.removeMessages matches the message object by reference, so one boxed Long per key is
     * stored and reused for sending and cancelling; a freshly boxed key could miss the scheduled
     * message.
     */
    private fun expiryToken(cacheKey: Long): Any = expiryTokens.getOrPut(cacheKey) { cacheKey }

    private val appsRemoveWebViewListener = object : AppCacheListener {
        override fun onEntryRemoved(key: Long, removedEntry: AppCache) {
            val event = AppsRemoveWebViewListener(key, removedEntry, this@AppsCacheInMemoryManager)
            // An entry that is still in use is cleaned up once its last holder releases it
            if ((refCounts[key] ?: 0) <= 0) {
                event.invoke()
            } else {
                pendingActions.getOrPut(key) { LinkedHashSet() }.add(event)
            }
        }

        override fun onEntryReplaced(oldEntry: AppCache, newEntry: AppCache) {
            // Only a different WebView is torn down; a replacement that keeps the same WebView
            // must leave it alive.
            if (oldEntry.webView != newEntry.webView) {
                oldEntry.webView?.let { webView ->
                    ThreadUtils.runOnUiThread(
                        WebViewCleanup(
                            webView,
                            oldEntry.js.jsInterfaceName
                        )
                    )
                }
            }
        }
    }

    private val entryCache: AppCacheHolder

    init {
        entryCache = AppCacheHolder(appsRemoveWebViewListener)
    }

    /**
     * Runs on the main looper; message 0 carries the key token, and handling it removes that key
     * from the holder's notifier.
     */
    private val expiryHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                (msg.obj as? Long)?.let {
                    entryCache.cacheChangeNotifier.remove(it)
                }
            }
        }
    }

    override fun release(cacheKey: Long) {
        // Decrements without going below zero: a count of 2 becomes 1 and nothing else happens,
        // while a count of 1 or a missing key both give 0 and run the teardown below.
        val c = (refCounts[cacheKey] ?: 0).let { count ->
            refCounts[cacheKey] = if (count > 0) count - 1 else 0
            (refCounts[cacheKey] ?: 0)
        }
        if (c <= 0) {
            entryCache.cacheChangeNotifier.get(cacheKey)?.let {
                it.js.controller.destroy()
                it.webView?.webChromeClient = null
                // Clears the Chrome client now and queues the JS disabling on the WebView 3
                // seconds later.
                it.webView?.postDelayed(JsDisableTask(this, cacheKey, it), TimeUnit.SECONDS.toMillis(3))
            }
            // Deferred cleanups run now that no holder remains, and the collection is then dropped
            // so each one runs only once.
            pendingActions[cacheKey]?.forEach { it.invoke() }
            pendingActions.remove(cacheKey)

            // Drop the unused entry from the cache unless it is acquired again in time
            expiryHandler.sendMessageDelayed(Message.obtain(expiryHandler, 0, expiryToken(cacheKey)), expiryMillis)
        }
    }

    override fun acquire(cacheKey: Long) {
        refCounts[cacheKey] = (refCounts[cacheKey] ?: 0).plus(1)
        // Cancels this key's pending expiry, so an entry acquired again within 15 minutes stays
        // cached.
        expiryHandler.removeMessages(0, expiryToken(cacheKey))
    }

    /**
     * Deferred cleanup for an evicted entry: it destroys the WebView on the UI thread and cancels
     * the key's expiry message, because the entry is already out of the cache.
     */
    private class AppsRemoveWebViewListener(private val cacheKey: Long, private val removedEntry: AppCache, private val cache: AppsCacheInMemoryManager) : () -> Unit {
        override fun invoke() {
            removedEntry.webView?.let { webView ->
                ThreadUtils.runOnUiThread(
                    WebViewCleanup(
                        webView,
                        removedEntry.js.jsInterfaceName
                    )
                )
            }
            cache.expiryHandler.removeMessages(0, cache.expiryToken(cacheKey))
        }
    }

}
