package permissions

import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Asks for permissions from a plain [Activity] through ActivityCompat.
 */
class ActivityPermissionRequester(private val activity: Activity) : PermissionRequester {
    override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
