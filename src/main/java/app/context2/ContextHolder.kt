/*
 * Holds one Android Context, fixed at construction, exposed read-only.
 */
package app.context2

import android.content.Context

class ContextHolder(val context: Context)
