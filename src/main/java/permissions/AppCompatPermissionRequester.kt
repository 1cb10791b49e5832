package permissions

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * Asks for permissions from an [AppCompatActivity]; ActivityCompat routes the answer to its
 * fragments as well as to the activity.
 */
class AppCompatPermissionRequester(private val activity: AppCompatActivity) : PermissionRequester {
    override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
