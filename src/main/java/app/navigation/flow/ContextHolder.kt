/*
 * Wraps a single Context, exposed as a public read-only property.
 */
package app.navigation.flow

import android.content.Context

class ContextHolder(
    val context: Context
)
