/*
 * Holds a single Activity reference, exposed read-only as activity.
 */
package app.feedback.ui

import android.app.Activity

class ActivityHolder(val activity: Activity)
