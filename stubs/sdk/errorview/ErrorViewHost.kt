// Stands in for the VK ID kit's error display contract of its screens (renamed package errorview, not in the tree):
// a screen shows an error as a toast or a dialog.
package errorview

import vk.auth.ui.VkErrorMapper

interface ErrorViewHost {
    fun showToast(value: String)
    fun showErrorDialog(errorMessage: String)
    fun handleAuthError(error: VkErrorMapper.VkError)
}
