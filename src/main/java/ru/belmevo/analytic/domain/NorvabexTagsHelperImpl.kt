/*
 * Supplies a list of string tags, either from a remote snapshot or from a user-edited list saved
 * in shared preferences, chosen by a saved flag. Remote tags come through loadTags, which allows
 * at most one fetch per fifteen minutes under a mutex, caches the result in remoteTags and passes
 * a copy to the insider handler. The edited list is restored from preferences at construction and
 * rewritten by setModifiedTags or resetModifiedNorvaBexTags. getCurrentTags reads the caches
 * without fetching, while the suspend getters may trigger a fetch.
 */
package ru.belmevo.analytic.domain

import androidx.core.content.edit
import dateformat.toEpochMillis
import deeplink.RemoteFetcher
import helper.PersgateTagsHelper
import insider.InsiderEventHandler
import insiderdata.InsiderRequest
import java.time.LocalDateTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import norvabex.NorvabexTagsHelper
import app.analytics.norvabex.NorvaBexTag
import ru.belmevo.analytic.data.storage.AnalyticInfoStorage

class NorvabexTagsHelperImpl(
    private val analyticRepository: RemoteFetcher,
    private val insiderAnalytics: InsiderEventHandler,
    private val analyticInfoStorage: AnalyticInfoStorage
) : PersgateTagsHelper, NorvabexTagsHelper {

    /**
     * Zero makes the first call always fetch (the app's lifecycle observer resets it on each return to the
     * foreground).
     */
    var lastFetchTime = 0L

    private val remoteTags = arrayListOf<NorvaBexTag>()
    /**
     * Stored as one comma-separated string; blank pieces are dropped, so an empty value gives an
     * empty list, and each tag gets id 0.
     */
    private val modifiedTags = arrayListOf<NorvaBexTag>().apply {
        addAll(
            analyticInfoStorage.prefs.getString(MODIFIED_TAGS_KEY, "")
                ?.split(",")
                ?.filter { it.isNotBlank() }
                .orEmpty()
                .map { NorvaBexTag(0, it) }
        )
    }

    private var useModifiedTags: Boolean = analyticInfoStorage.prefs
        .getBoolean(USE_MODIFIED_TAGS_KEY, false)

    private val mutex = Mutex()

    private suspend fun loadTags(): ArrayList<NorvaBexTag> =
        //ограничение запросов (1 запрос в 15 минут)
        mutex.withLock {
            val currentDateTime = LocalDateTime.now()
            // With the last fetch at 10:00, a call at 10:10 is 600000 ms later, under 900000, so
            // the cached copy is returned without a request.
            if (currentDateTime.toEpochMillis() - lastFetchTime >= REQUEST_INTERVAL_MILLIS) {
                val norvabexSnapshot = try {
                    analyticRepository.fetchSnapshot().also {
                        // Set only on success, so a failed fetch is retried on the next call
                        // instead of waiting out the interval.
                        lastFetchTime = LocalDateTime.now().toEpochMillis()
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                    null
                }
                // A null snapshot from a failed fetch leaves the previously cached tags in place.
                norvabexSnapshot?.let {
                    synchronized(remoteTags) {
                        remoteTags.clear()
                        remoteTags.addAll(it)
                    }
                }
                // Runs even after a failed fetch, passing whatever tags are still cached.
                insiderAnalytics.applyPriceUpdate(
                    InsiderRequest(
                        InsiderRequest.Payload(
                            synchronized(remoteTags) { ArrayList(remoteTags) }
                        )
                    )
                )
            }

            // Returns a copy so callers can't change the cache or race with a later refresh.
            return@withLock synchronized(remoteTags) { ArrayList(remoteTags) }
        }

    override suspend fun resetModifiedNorvaBexTags(): List<String> {
        return loadTags()
            .map { it.value }
            .also {
                // Replaces any user edits with the freshly loaded remote tags and saves the same
                // values.
                modifiedTags.clear()
                synchronized(remoteTags) { modifiedTags.addAll(remoteTags) }
                analyticInfoStorage.saveModifiedTags(it)
            }
    }

    override fun setUseModifiedTags(value: Boolean) {
        useModifiedTags = value
        analyticInfoStorage.prefs.edit {
            putBoolean(USE_MODIFIED_TAGS_KEY, value)
        }
    }

    override fun setModifiedTags(modifiedTags: List<String>) {
        this.modifiedTags.clear()
        this.modifiedTags.addAll(modifiedTags.map { NorvaBexTag(0, it) })
        analyticInfoStorage.saveModifiedTags(modifiedTags)
    }

    override suspend fun getNorvaBexTags(): List<String> {
        return (if (useModifiedTags) modifiedTags else loadTags()).map { it.value }
    }

    /** The tags the X-Pers-Tags header sends. */
    override suspend fun getTags(): List<String> = getNorvaBexTags()

    override suspend fun getNorvaBexTagsHeader(): String {
        return if (getNorvaBexTags().isEmpty()) ""
        else getNorvaBexTags().joinToString(",")
    }

    override suspend fun isAnyTagsContains(tags: Array<String>): Boolean {
        val currentTags = getNorvaBexTags().toSet()
        return tags.asList().any { it in currentTags }
    }

    override fun getCurrentTags(): ArrayList<String> {
        // Reads only the caches, so remoteTags stays empty until a suspend getter has loaded it.
        val listToUse = if (useModifiedTags) modifiedTags else remoteTags
        return ArrayList(synchronized(listToUse) { listToUse.map { item -> item.value } })
    }

    override fun isUseModifiedTags(): Boolean = useModifiedTags

    private companion object {
        /**
         * 1000 × 60 × 15 = 900000 ms, fifteen minutes.
         */
        const val REQUEST_INTERVAL_MILLIS = 1000 * 60 * 15L

        const val MODIFIED_TAGS_KEY = "modified_tags"
        const val USE_MODIFIED_TAGS_KEY = "use_modified_tags"
    }
}
