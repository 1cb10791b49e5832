/*
 * Stores the list of modified tags as one comma-joined string in the private preferences file
 * "analytic_app". The file is opened lazily on first access.
 */
package ru.belmevo.analytic.data.storage

import android.content.Context
import android.content.SharedPreferences

class AnalyticInfoStorage(private val context: Context) {

    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("analytic_app", Context.MODE_PRIVATE)
    }

    fun saveModifiedTags(value: List<String>) {
        // For example, ["a","b"] is stored as "a,b", and an empty list stores an empty string.
        prefs.edit()
            .putString(MODIFIED_TAGS, value.joinToString(","))
            .apply()
    }

    companion object {
        private const val MODIFIED_TAGS = "modified_tags"
    }
}
