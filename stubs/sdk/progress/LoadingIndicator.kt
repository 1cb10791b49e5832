// Stands in for the VK kit's progress indicator type (R8-renamed into package progress, not served): something shown
// while a mini-app request runs and dismissed after; [Empty] shows nothing.
package progress

interface LoadingIndicator {
    fun show()
    fun dismiss()

    object Empty : LoadingIndicator {
        override fun show() = Unit
        override fun dismiss() = Unit
    }
}
