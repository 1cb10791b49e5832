/*
 * Bundles required and full permission arrays with optional callbacks that take lists of
 * permission names.
 */
package app.permission

class PermissionRequestParams(
    val requiredPermissions: Array<String>,
    val allPermissions: Array<String>,
    val onGranted: ((List<String>) -> Unit)?,
    val onDenied: ((List<String>) -> Unit)?,
)
