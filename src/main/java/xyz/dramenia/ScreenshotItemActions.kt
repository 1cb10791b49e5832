/*
 * Reacts to item events from the screenshot list. One path opens a confirmation dialog whose
 * delete action removes the image from the list and its views. The other opens the preview dialog
 * and pages it to that image.
 */
package xyz.dramenia

import app.feedback.ui.ImageData
import app.feedback.ui.ItemListener
import app.feedback.ui.ScreenshotFormField

class ScreenshotItemActions(
    private val host: ScreenshotFormField
) : ItemListener {

    override fun onItemAdded(item: ImageData) {
        val dialog = host.messageScreenshotDialog.get()
        // The when covers both sources with no else, so adding a Source value breaks compilation
        // here until it is mapped.
        val type = when (item.from) {
            ImageData.Source.SCREENSHOT -> ScreenshotDialogType.DELETE
            ImageData.Source.GALLERY -> ScreenshotDialogType.DELETE_FROM_GALLERY
        }

        // The action is only stored on the dialog; removal happens later, if and when the dialog
        // invokes it.
        var action = DeleteScreenshotAction(host, item)
        dialog.dialogType = type
        dialog.callback = action
        dialog.show()
    }

    override fun onItemRemoved(item: ImageData) {
        val previewScreenshotDialog = host.screenshotStore
        previewScreenshotDialog.show()
        var adapter = previewScreenshotDialog.adapter
        adapter.notifyDataSetChanged()

        // The dialog is shown and its adapter refreshed before prepare, and the pager is moved
        // only after that.
        previewScreenshotDialog.prepare()

        val binding = previewScreenshotDialog.previewScreenshotDialogBinding
        val index = previewScreenshotDialog.items.indexOf(item)
        binding.pager.setCurrentItem(index, false)
    }


    class DeleteScreenshotAction(
        private val host: ScreenshotFormField,
        private val item: ImageData
    ) : Function0<Unit> {

        override fun invoke() {
            val adapter = host.screenshotListAdapter
            val container = adapter.binding.resultFieldFrame
            val items = adapter.items
            // The view index is read from items before the item is removed, so views and items
            // must stay in the same order for the right view to go.
            container.removeViewAt(items.indexOf(item))
            items.remove(item)
            adapter.refreshCountHint()
            host.updateButtons()
        }

    }
}
