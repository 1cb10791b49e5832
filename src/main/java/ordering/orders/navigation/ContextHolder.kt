/*
 * Wraps an Android Context in a holder object.
 */
package ordering.orders.navigation

import android.content.Context

class ContextHolder(val context: Context)
