/*
 * Splits requested permissions into granted and denied lists by checking each one against the
 * calling process or this app, and compares results by both lists.
 */
package app.permission

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity

class PermissionCheckResult(
    val granted: List<String>,
    val denied: List<String>,
) {

    // A permission check that throws counts as not granted.
    constructor(context: FragmentActivity, requested: Iterable<String>) : this(
        granted = requested.filter { permission ->
            try {
                context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            } catch (e: RuntimeException) {
                false
            }
        },
        denied = requested.filterNot { permission ->
            try {
                context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            } catch (e: RuntimeException) {
                false
            }
        }
    )

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionCheckResult) return false

        // List equality depends on order, so the same permissions in a different order are not
        // equal.
        if (granted != other.granted) return false
        if (denied != other.denied) return false

        return true
    }

    override fun hashCode(): Int {
        var result = granted.hashCode()
        // Combines both list hashes so that results equal under equals get equal hashes.
        result = 31 * result + denied.hashCode()
        return result
    }

    override fun toString(): String =
        "Permissions(granted=$granted, denied=$denied)"
}
