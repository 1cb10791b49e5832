/*
 * Navigation actions that carry an Android Context for callers needing one.
 */
package app.menu

import android.content.Context
import navigation3.NavigationActions

class ContextViewModel(
        val context: Context
) : NavigationActions()
