/*
 * Saves screen arguments as JSON files under the app's files directory, one file per activity key,
 * and reads them back as Parcelable objects. Saving turns each value into JSON and keeps its key
 * and class name beside it; restoring loads the class by that name and parses the value back into
 * it. Disk work runs in a fresh coroutine on the io dispatcher, so every call returns at once and
 * restored entries arrive through a callback.
 */
package ru.belmevo.commonarchitecture.data.repository

import android.content.Context
import android.os.Parcelable
import com.google.gson.Gson
import crash.CrashReporter
import kotlin.io.deleteRecursively as deleteTree
import kotlin.io.readText as readAllText
import kotlin.io.writeText as writeAllText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import com.google.gson.reflect.TypeToken as TypeReference
import theme.provider.StyleProvider
import java.io.File
import java.io.IOException

class AppScreenArgsRepository(
    private val context: Context,
    private val dispatcherProvider: StyleProvider,
    private val gson: Gson
) {
    companion object {
        private const val ROOT_FOLDER_NAME: String = "local_storage_arguments"
        /**
         * Sends each message to both the crash reporter's log and the debug logger.
         */
        private fun log(string: String) {
            CrashReporter.getInstance().log(string)
            Logger.instance.debug(string)
        }
    }

    data class Entry(
        val key: String,
        val clazz: Class<*>,
        val value: Parcelable
    )

    /**
     * Stored form of Entry: the value as a JSON string plus the class's full name, which restoring
     * needs to rebuild the right type.
     */
    data class DiskEntry(
        val key: String,
        val value: String,
        val className: String
    )

    fun clearFromDiskAsync() {
        CoroutineScope(dispatcherProvider.io).launch {
            val rootFolder = File(context.filesDir, ROOT_FOLDER_NAME)
            rootFolder.deleteTree()
        }
    }

    fun restoreFromDiskAsync(activityKey: String, onRestored: (list: List<Entry>) -> Unit) {
        AppScreenArgsRepository.log("AppScreenArgs start restore")
        CoroutineScope(dispatcherProvider.io).launch {
            AppScreenArgsRepository.log("AppScreenArgs start restore async")
            val rootFolder = File(context.filesDir, ROOT_FOLDER_NAME)
            // When nothing was saved, onRestored is never called, so callers must not wait on it.
            if (!rootFolder.exists()) {
                return@launch
            }
            val entryFile = File(rootFolder, activityKey)
            if (!entryFile.exists()) {
                return@launch
            }
            try {
                val result = arrayListOf<Entry>()
                // The anonymous TypeToken subclass keeps the generic List<DiskEntry> type that
                // fromJson needs to build DiskEntry items.
                val listType = object : TypeReference<List<DiskEntry>>() {}.type
                // Gson gives null for empty input, and orEmpty turns that into an empty list.
                val list = gson.fromJson<List<DiskEntry>>(entryFile.readAllText(), listType).orEmpty()
                list.forEach { diskEntry ->
                    val clazz = Class.forName(diskEntry.className)
                    // An unknown class name, or a class that is not Parcelable, throws here and
                    // abandons the whole restore.
                    val value: Parcelable = gson.fromJson(diskEntry.value, clazz) as Parcelable
                    result.add(Entry(diskEntry.key, clazz, value))
                }
                AppScreenArgsRepository.log("AppScreenArgs restored ${result.map { it.key }}")
                onRestored(result)
            } catch (e: Exception) {
                AppScreenArgsRepository.log("AppScreenArgs restore exception ${e.message}")
                Logger.instance.e(e)
            } finally {
                // The saved file is single-use and is removed once read
                entryFile.deleteTree()
            }
        }
    }

    fun saveToDiskAsync(activityKey: String, entries: ArrayList<Entry>) {
        log("AppScreenArgs start save")
        CoroutineScope(dispatcherProvider.io).launch {
            log("AppScreenArgs start save async")
            try {
                var rootFolder = File(context.filesDir, ROOT_FOLDER_NAME)
                if (!rootFolder.exists()) {
                    rootFolder.mkdir()
                }
                val entryFile = File(rootFolder, activityKey)
                // createNewFile leaves an existing file alone; writeAllText then replaces its
                // contents.
                entryFile.createNewFile()
                val list: List<DiskEntry> = entries.map {
                    val json = gson.toJson(it.value)
                    DiskEntry(it.key, json, it.clazz.name)
                }
                entryFile.writeAllText(gson.toJson(list))
                log("AppScreenArgs saved ${list.map { it.key }}")
            } catch (e: IOException) {
                AppScreenArgsRepository.log("AppScreenArgs save exception ${e.message}")
                Logger.instance.e(e)
            }
        }
    }
}
