package ru.belmevo.commonstorage.data.cache

import android.content.Context
import java.io.File
import kotlinx.coroutines.withContext
import logging.Logger
import theme.provider.StyleProvider

/**
 * Provides caching functionality using the local app folder
 */
class CacheStorage(private val context: Context, private val dispatcherProvider: StyleProvider) {

    /**
     * Runs on the io dispatcher; any existing content under name is replaced, not appended.
     */
    suspend fun cacheData(name: String, data: String) {
        withContext(dispatcherProvider.io) {
            val file = File(context.cacheDir, name)
            if (!file.exists()) file.createNewFile()
            file.writeText(data)
        }
    }

    /**
     * Returns null when the file is missing or unreadable; the exception is logged instead
     * of being thrown.
     */
    suspend fun getData(name: String): String? {
        return withContext(dispatcherProvider.io) {
            try {
                File(context.cacheDir, name).readText()
            } catch (e: Exception) {
                Logger.logError(e)
                null
            }
        }
    }


}
