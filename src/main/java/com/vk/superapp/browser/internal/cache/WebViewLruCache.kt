/*
 * Forwards entryRemoved from the base cache to AppCacheListener: a null new value means the key
 * was removed, and any other value means its entry was replaced.
 */
package com.vk.superapp.browser.internal.cache

import browser.appcache.AppCache
import cacheevents.AppCacheListener
import lrucache.CompareList

internal class WebViewLruCache(private val listener: AppCacheListener) : CompareList<Long, AppCache>(2) {

    override fun entryRemoved(key: Long, oldValue: AppCache, newValue: AppCache?) {
        if (newValue == null) {
            listener.onEntryRemoved(key, oldValue)
        } else {
            listener.onEntryReplaced(oldValue, newValue)
        }
    }
}
