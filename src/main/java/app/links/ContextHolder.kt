/*
 * Wraps an Android Context so that it can be passed as one dependency.
 */
package app.links

import android.content.Context

class ContextHolder(
    val context: Context
)
