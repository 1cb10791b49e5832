/*
 * Wraps an Android Context and exposes it as a read-only property of a ContextProvider.
 */
package app.context3

import android.content.Context

@Suppress("PropertyName")
class ContextHolder(val context: Context) : ContextProvider
