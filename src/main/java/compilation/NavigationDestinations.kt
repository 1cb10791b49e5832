/*
 * Holds an Android Context, and the class declares no members that use it.
 */
package compilation

import android.content.Context

class NavigationDestinations(
    private val context: Context
)
