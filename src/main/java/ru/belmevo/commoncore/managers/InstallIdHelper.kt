/*
 * Reads the install id from the install_info preferences in the constructor. On first use it
 * generates a random UUID, stores it and returns it, so later instances read the same value.
 */
package ru.belmevo.commoncore.managers

import android.content.Context
import androidx.core.content.edit
import java.util.UUID

/**
 * Возвращает уникальный идентификатор установки приложения.
 * Персистится в SharedPreferences.
 */
class InstallIdHelper(context: Context) {
    val installId: UUID

    init {
        val prefs = lazy { context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE) }

        val installIdStr = prefs.value.getString(PREF_KEY_INSTALL_ID, null)
        installId = if (installIdStr != null) {
            // UUID.fromString throws if the stored string is malformed.
            UUID.fromString(installIdStr)
        } else {
            // генерируем новый идентификатор установки
            val uuid = UUID.randomUUID()
            prefs.value.edit {
                putString(PREF_KEY_INSTALL_ID, uuid.toString())
            }
            uuid
        }
    }

    private companion object {
        const val PREF_FILE = "install_info"

        const val PREF_KEY_INSTALL_ID = "install_id"
    }
}
