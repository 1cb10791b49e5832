/*
 * Holds an Android Context in one read-only property.
 */
package app.injection.misc

import android.content.Context

class AppContextHolder(
    val context: Context
)
