/*
 * Unwraps a Context through each ContextWrapper's base context until it finds an Activity,
 * returning null if the chain has none.
 */
package app.utils.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return if (context is Activity) context else null
}
