/*
 * Dialog texts: a required title and message, and optional button labels.
 */
package ui.dialog

data class DialogData(
    val title: String,
    val message: String,
    val positiveButtonText: String?,
    val negativeButtonText: String?
)
