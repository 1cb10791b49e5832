/*
 * Groups a Context, a GoogleFitPermissionManager and a NotificationHelper as public read-only
 * properties of one object.
 */
package app.injection.ui

import android.content.Context
import app.analytic.NotificationHelper

class GoogleFitSetup(
    val context: Context,
    val googleFitPermissionManager: GoogleFitPermissionManager,
    val notificationHelper: NotificationHelper
)
