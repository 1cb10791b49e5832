/*
 * Holds the message, button texts, request code, permissions and optional theme for a rationale
 * dialog.
 */
package app.permission

class PermissionRationale constructor(
    val rationaleMsg: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val requestCode: Int,
    val permissions: Array<String>,
    val themeResId: Int?
)
