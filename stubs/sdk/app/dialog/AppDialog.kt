// Stands in for the VK kit's dialog handle (renamed package app.dialog, not in the tree): a dialog the kit shows
// while a request runs, dismissed at once or after a short delay (see the tree's DelayedProgressDialog).
package app.dialog

interface AppDialog {
    fun show()
    fun showProgress()
    fun dismiss()
    fun dismissNow()
    fun setListener(listener: (dialog: AppDialog) -> Unit)
}
