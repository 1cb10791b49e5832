/*
 * Callers read leakCanaryPrefs.value, and the private preferences file is opened only on that
 * first read.
 */
package ru.belmevo.leakcanary.data.preferences

import android.content.Context

class LeakCanaryPreferenceStorage(
    context: Context
) {

    val leakCanaryPrefs = lazy {
        context.getSharedPreferences(
            "pref_leak_canary",
            Context.MODE_PRIVATE
        )
    }
}
