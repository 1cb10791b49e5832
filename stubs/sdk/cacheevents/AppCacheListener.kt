// Stands in for the VK kit's listener of the mini-app cache (renamed package cacheevents, not in the tree): told when
// a cached app's entry is evicted or replaced by a newer one.
package cacheevents

import browser.appcache.AppCache

interface AppCacheListener {
    fun onEntryRemoved(key: Long, removedEntry: AppCache)
    fun onEntryReplaced(oldEntry: AppCache, newEntry: AppCache)
}
