package ru.belmevo.commonarchitecture.presentation

import android.os.Bundle
import android.os.Parcelable
import java.util.LinkedList
import java.util.UUID
import ru.belmevo.commonarchitecture.data.repository.AppScreenArgsRepository

/**
 * Хранилище параметров экранов.
 *
 * @param appScreenArgsRepository репозиторий, из которого хранилище восстанавливается с диска
 */
class AppScreenArgsStorage(
    val appScreenArgsRepository: AppScreenArgsRepository
) {

    /**
     * The three collections share one key set. Keys keep insertion order, and the maps hold the
     * value and its runtime class per key.
     */
    private val parcelables = HashMap<String, Parcelable>()
    private val classes = HashMap<String, Class<*>>()
    private val keys = LinkedList<String>()

    /**
     * Удалить запись из хранилища по ключу [key].
     */
    internal fun remove(key: String) {
        keys.remove(key)
        parcelables.remove(key)
        classes.remove(key)
    }

    /**
     * Добавить запись в хранилище и вернуть сгенерированный ключ.
     */
    fun <T : Parcelable> put(value: T): String {
        // A random key per call, so putting the same value twice yields two separate entries.
        val key = UUID.randomUUID().toString()
        value?.let {
            parcelables[key] = it
            classes[key] = it::class.java
        }
        keys.add(key)
        return key
    }

    /**
     * Запись по ключу [key], или null, если её нет или она другого типа.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> get(key: String): T? = parcelables[key] as? T

    /**
     * Восстановить хранилище с диска по ключу из сохранённого состояния.
     */
    fun restoreFromDiskStorage(savedInstanceState: Bundle?) {
        // Without saved state or a stored activity key there is nothing to restore, and memory is
        // left as is.
        savedInstanceState ?: return
        val activityKey =
            savedInstanceState.getString("app_screen_args_storage_activity_key") ?: return
        appScreenArgsRepository.restoreFromDiskAsync(activityKey) { entries ->
            entries.forEach { newArg ->
                val key = newArg.key
                val parcelable = newArg.value
                val clazz = newArg.clazz

                val isKeyExistStackScreenArgs =
                    keys.contains(key)

                // A key unknown in memory is appended to the end of keys together with its
                // restored data.
                if (isKeyExistStackScreenArgs.not()) {
                    keys.add(key)
                    parcelables[key] = parcelable
                    classes[key] = clazz
                } else {
                    val currentParcelable = parcelables[key]
                    val currentClass = classes[key]

                    /** Значение и класс по ключу уже есть в памяти */
                    val isUserCameBackOrConfigurationChanged =
                        currentParcelable != null && currentClass != null

                    // Data already in memory wins over the disk copy.
                    if (isUserCameBackOrConfigurationChanged) return@forEach

                    /** Ключ есть, но данных нет: записываем восстановленные */
                    remove(key)
                    // Removing and re-adding moves the key to the end of keys.
                    keys.add(key)
                    parcelables[key] = parcelable
                    classes[key] = clazz
                }
            }
        }
    }
}
