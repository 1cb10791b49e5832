/*
 * Keeps the LeakCanary on/off setting as one boolean in the LeakCanary shared preferences, read
 * and written on each property access.
 */
package app.leakcanary.impl

import androidx.core.content.edit
import app.leakcanary.repository.LeakCanaryRepository
import ru.belmevo.leakcanary.data.preferences.LeakCanaryPreferenceStorage

class LeakCanaryPreferencesImpl(
    private val preferenceStorage: LeakCanaryPreferenceStorage
) : LeakCanaryRepository {
    /**
     * Reads return false until a value has been written; the setter's edit block applies the
     * change asynchronously.
     */
    override var isEnabled: Boolean
        get() = preferenceStorage.leakCanaryPrefs.value.getBoolean(IS_LEAK_CANARY_ENABLED_KEY, false)
        set(value) = preferenceStorage.leakCanaryPrefs.value
                .edit { putBoolean(IS_LEAK_CANARY_ENABLED_KEY, value) }

    companion object {
        private const val IS_LEAK_CANARY_ENABLED_KEY = "leakcanary_is_leak_canary_enabled"
    }
}
