/*
 * Holds a subclass-supplied SharedPreferences that is created lazily on first access. Every
 * reader, editor and clear operation goes through getPreferences().
 */
package ru.belmevo.commonstorage.data.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Provides all types of application Preferences.
 */
abstract class BasePreferencesStorage(protected val context: Context) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still call
     * createPreferences() only once.
     */
    private val pref = lazy(::createPreferences)

    @SuppressLint("ApplySharedPref")
    suspend fun clearPreferences() = suspendCoroutine<Unit> { continuation ->
        getPreferences().edit().clear().commit()
        continuation.resume(Unit)
    }

    fun getPreferences(): SharedPreferences = pref.value

    abstract fun createPreferences(): SharedPreferences

    fun createEditor(): SharedPreferences.Editor = getPreferences().edit()

    fun edit(): SharedPreferences.Editor = createEditor()

    /** Callers read getPreferences() and createEditor() in property form too. */
    val preferences: SharedPreferences @JvmName("preferences") get() = getPreferences()

    /**
     * Each read creates a new Editor, so changes made through two separate reads are not shared.
     */
    val editor: SharedPreferences.Editor @JvmName("editor") get() = createEditor()

    fun getString(key: String, defaultValue: String?) = getPreferences().getString(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean) = getPreferences().getBoolean(key, defaultValue)

    /**
     * A missing key yields 0.
     */
    fun getLong(key: String) = getPreferences().getLong(key, 0)


}
