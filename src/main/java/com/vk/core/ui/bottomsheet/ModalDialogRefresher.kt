/*
 * Callable that initializes the dialog once its view exists and it is not yet initialized, then
 * refreshes its header and content.
 */
package com.vk.core.ui.bottomsheet

private class ModalDialogRefresher(
        private val dialog: ModalBottomSheetDialog) : () -> Unit {

    override fun invoke() {
        if (!dialog.isInitialized && dialog.isViewCreated) {
            dialog.initialize()
        }
        dialog.refresh(dialog.header)
        dialog.refresh(dialog.content)
    }
}
