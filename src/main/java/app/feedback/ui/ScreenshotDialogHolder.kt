/*
 * Holds a BaseUxForm and a TakeScreenshotDialog together as two read-only properties.
 */
package app.feedback.ui

import xyz.dramenia.TakeScreenshotDialog

class ScreenshotDialogHolder(
        val campaignDialogWrapper: BaseUxForm,
        val takeScreenshotDialog: TakeScreenshotDialog
)
