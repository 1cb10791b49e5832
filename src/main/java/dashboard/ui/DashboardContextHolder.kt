/*
 * Wraps a single Context in a plain holder object.
 */
package dashboard.ui

import android.content.Context

class DashboardContextHolder(
    val context: Context
)
