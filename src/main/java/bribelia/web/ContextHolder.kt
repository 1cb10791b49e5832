/*
 * Wraps a single Android Context, exposed read-only as context.
 */
package bribelia.web

import android.content.Context

class ContextHolder(val context: Context)
