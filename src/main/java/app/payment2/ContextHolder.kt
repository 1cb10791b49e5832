package app.payment2

import android.content.Context

/**
 * Gives TaldaVelViewModel the Context whose packageManager resolves external URLs.
 */
class ContextHolder(
    val context: Context,
)
