/*
 * Adds one picked image to the host's screenshot list adapter, then asks the host to refresh its
 * buttons.
 */
package xyz.dramenia

import app.feedback.ui.ImageData
import app.feedback.ui.ScreenshotFormField

class ItemResultHandler(
    private val host: ScreenshotFormField
) : Function1<ImageData, Unit> {

    override fun invoke(result: ImageData) {
        val screenshotListAdapter = host.screenshotListAdapter
        screenshotListAdapter.addImage(result)
        host.updateButtons()
    }

}
