/*
 * Adds each image of a picked batch to the host's screenshot list adapter, in list order.
 */
package xyz.dramenia

import app.feedback.ui.ImageData
import app.feedback.ui.ScreenshotFormField

class ItemsResultHandler(
    private val host: ScreenshotFormField,
) : (List<ImageData>) -> Unit {

    override fun invoke(result: List<ImageData>) {

        val screenshotListAdapter = host.screenshotListAdapter
        result.forEach { imageData -> screenshotListAdapter.addImage(imageData) }
        // Runs once after the loop, so the buttons refresh once per batch, even for an empty list.
        host.updateButtons()
    }

}
