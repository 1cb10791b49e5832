// Stands in for the myTracker analytics SDK's entry point (com.my.tracker.MyTracker, not on the class path): only the
// instance id the kit's analytics bridge reads. The id is made once per install (a random UUID) and kept in the app's
// preferences, as the SDK keeps its own.
package com.my.tracker

import android.content.Context
import java.util.UUID

object MyTracker {
    private const val PREFS = "mytracker_prefs"
    private const val KEY_INSTANCE_ID = "instance_id"

    @JvmStatic
    fun getInstanceId(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_INSTANCE_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_INSTANCE_ID, id).apply()
        return id
    }
}
