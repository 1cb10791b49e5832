/*
 * Holds an Android Context in a single read-only property.
 */
package app.error4

import android.content.Context

class ContextHolder(
    val context: Context
)
