/*
 * Wraps a FragmentActivity as a PermissionHost, exposing it as a plain Activity.
 */
package app.permission

import android.app.Activity
import androidx.fragment.app.FragmentActivity

class ActivityPermissionHost(
    activity: FragmentActivity,
) : PermissionHost {

    val activity: Activity = activity
}
