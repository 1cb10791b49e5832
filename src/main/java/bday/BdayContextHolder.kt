/*
 * Wraps an Android Context in a single read-only property.
 */
package bday

import android.content.Context

class BdayContextHolder(
    val context: Context
)
