// Stands in for the VK core kit's preferences helper (com.vk.core.preference.Preference, not served), under the R8
// names the super-app core's start calls: [c] keeps the application context, [b] reads a string kept in a named
// preferences file (the given default when none is kept).
package com.vk.core.preference

import android.content.Context

object Preference {
    private var context: Context? = null

    /** Keeps [context]'s application context for later reads. */
    @JvmStatic
    fun c(context: Context) {
        this.context = context.applicationContext
    }

    /** The string kept under [key] in the preferences file [name], or [default]. */
    @JvmStatic
    fun b(name: String, key: String, default: String): String {
        val ctx = context ?: return default
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, default) ?: default
    }
}
