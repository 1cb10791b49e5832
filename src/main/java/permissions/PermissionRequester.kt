package permissions

/**
 * Asks the system for runtime permissions on behalf of one host (an activity); the answer comes
 * back to the host's onRequestPermissionsResult under [requestCode].
 */
interface PermissionRequester {
    fun requestPermissions(permissions: Array<String>, requestCode: Int)
}
